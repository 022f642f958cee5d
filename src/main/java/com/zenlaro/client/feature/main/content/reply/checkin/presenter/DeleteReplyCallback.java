/*
 * Receives the outcome of CheckInPresenter.deleteReply: success removes the item from the view,
 * and failure shows a delete-failed toast with the server message. Neither happens once the view
 * has detached.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.model.callback.ResultCallback;

class DeleteReplyCallback implements ResultCallback {
    final CheckInPresenter presenter;
    final CheckInItem reply;

    DeleteReplyCallback(CheckInPresenter presenter, CheckInItem reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            // The response body is not inspected; any success result removes the item.
            this.presenter.getView().removeReply(reply);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (this.presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_delete_failed, message);
        }
    }
}
