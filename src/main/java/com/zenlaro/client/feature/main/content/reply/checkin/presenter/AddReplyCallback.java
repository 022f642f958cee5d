/*
 * Receives the outcome of creating a check-in reply through CheckInPresenter.saveReply. On success
 * it clears the item's editing state, stores the server's cid and redraws the item. On failure it
 * shows a save-failed toast with the server message. Neither path does anything once the view has
 * detached.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.model.bean.reply.checkin.CheckInReplyAdd;
import com.zenlaro.client.model.callback.ResultCallback;

class AddReplyCallback implements ResultCallback {
    final CheckInPresenter presenter;
    final CheckInItem reply;

    AddReplyCallback(CheckInPresenter presenter, CheckInItem reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            CheckInReplyAdd add = (CheckInReplyAdd) obj;
            reply.editing = false;
            // With cid set, the next saveReply for this item takes the update branch instead of
            // creating a second reply.
            reply.copy.cid = add.cid;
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
