package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Holds the same item the view shows, so both outcomes change it in place.
 */
class ReplySwitchCallback implements ResultCallback {
    final ReplyPresenter presenter;
    final RobotPrivate1Item reply;

    ReplySwitchCallback(ReplyPresenter presenter, RobotPrivate1Item reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // saving is cleared before showReplySaved so the view draws the finished state.
            reply.saving = false;
            presenter.getView().showReplySaved(reply);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            int resId = R.string.reply_save_failed;
            // A status difference means a switch toggle failed. The toast names on or off, and
            // data.status goes back to original, so a failed 0 to 1 restores 0. Other failed edits
            // keep their edits.
            if (reply.original.status != reply.current.status) {
                resId = reply.current.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
                reply.current.status = reply.original.status;
            }
            UiUtils.showErrorToast(resId, msg);
        }
    }
}
