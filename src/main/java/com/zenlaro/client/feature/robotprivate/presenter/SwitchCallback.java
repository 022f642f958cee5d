/*
 * Result handler for saving a keyword reply item, acting only while the presenter's view is
 * attached. A result clears the item's saving flag and redraws it. A status report shows an error
 * toast.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.model.callback.ResultCallback;

class SwitchCallback implements ResultCallback {
    final KeywordPresenter presenter;
    final RobotPrivate4ReplyItem item;

    SwitchCallback(KeywordPresenter presenter, RobotPrivate4ReplyItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            item.saving = false;

            presenter.getView().updateItem(item);
        }
    }

    @Override
    public void onStatus(boolean succeeded, int code, String msg) {
        if (presenter.isViewAttached()) {
            int tips = R.string.reply_save_failed;
            // A status difference marks the save as a switch, so the toast names the direction
            // attempted and the edited status is rolled back. Original 0 and edited 1 gives the
            // switch-on failure and resets edited to 0.
            if (item.original.status != item.edited.status) {
                tips = item.edited.status == 1 ? R.string.reply_switch_on_failed
                        : R.string.reply_switch_off_failed;
                item.edited.status = item.original.status;
            }

            UiUtils.showErrorToast(tips, msg);
        }
    }
}
