/*
 * Handles the reply to a request that updates an already saved timed notice, doing nothing once
 * the presenter's view is detached. Success ends editing and has the view commit the edited copy
 * as the new original; failure shows an error toast.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Update notice request callback
 */
class UpdateNoticeCallback implements ResultCallback {
    final TimedNoticeReplyPresenter presenter;
    final TimedNoticeItem item;

    UpdateNoticeCallback(TimedNoticeReplyPresenter presenter, TimedNoticeItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            item.editing = false;
            presenter.getView().removeNoticeItem(item);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (presenter.isViewAttached()) {
            int toastRes = R.string.reply_save_failed;
            // A changed status marks a switch toggle: original 1 and edited 0 picks the switch-off
            // message and puts edited back to 1.
            if (item.original.status != item.edited.status) {
                toastRes = item.edited.status == 1 ? R.string.reply_switch_on_failed :
                        R.string.reply_switch_off_failed;
                item.edited.status = item.original.status;
            }
            UiUtils.showErrorToast(toastRes, info);
        }
    }
}
