/*
 * Completes the first save of a keyword item from KeywordPresenter.saveKeyword. Success clears
 * saving, stores the server id and asks the view to update the item. Failure picks its toast by
 * whether the status was changed, and if it was, rolls that field back.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.ResultCallback;

class KeywordAddCallback implements ResultCallback {
    final KeywordPresenter presenter;
    final RobotPrivate4ReplyItem keyword;

    KeywordAddCallback(KeywordPresenter presenter, RobotPrivate4ReplyItem keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            ReplyAdd add = (ReplyAdd) result;
            keyword.saving = false;
            // One keyword was sent, so the first returned id becomes its pid, and later saves take
            // the update path.
            keyword.edited.pid = add.ids[0];
            presenter.getView().updateItem(keyword);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            int resId = R.string.reply_save_failed;
            if (keyword.original.status != keyword.edited.status) {
                // For example, original.status 0 and edited.status 1 pick reply_switch_on_failed
                // and reset edited.status to 0.
                resId = keyword.edited.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
                keyword.edited.status = keyword.original.status;
            }
            UiUtils.showErrorToast(resId, msg);
        }
    }
}
