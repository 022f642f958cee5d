/*
 * Finishes FriendManagePresenter.deleteReplyRule. Success passes the same ReplyEditState to the
 * view's showTimeDialog, and failure shows a reply_delete_failed toast with the server message;
 * nothing happens while the view is detached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.model.callback.ResultCallback;

class ReplyDeleteCallback implements ResultCallback {
    final FriendManagePresenter presenter;
    final ReplyEditState reply;

    ReplyDeleteCallback(FriendManagePresenter presenter, ReplyEditState reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showTimeDialog(reply);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            // The reply state is left unchanged on failure.
            UiUtils.showErrorToast(R.string.reply_delete_failed, msg);
        }
    }
}
