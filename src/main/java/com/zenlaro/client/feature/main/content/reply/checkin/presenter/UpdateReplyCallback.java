/*
 * Receives the outcome of updating an already-saved check-in reply: success ends editing and
 * redraws the item, and failure shows the same save-failed toast as creation. Unlike
 * AddReplyCallback, it leaves the cid unchanged and ignores the result object.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.model.callback.ResultCallback;

class UpdateReplyCallback implements ResultCallback {
    final CheckInPresenter presenter;
    final CheckInItem reply;

    UpdateReplyCallback(CheckInPresenter presenter, CheckInItem reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            reply.editing = false;
            this.presenter.getView().updateReply(reply);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (this.presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_save_failed, message);
        }
    }
}
