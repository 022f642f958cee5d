/*
 * Completes the first save of a reply rule from FriendManagePresenter.saveReplyRule. Success
 * clears saving, records the returned id and calls the view's confirmDelete with the rule. Failure
 * shows a toast and undoes a status change.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.ResultCallback;

class ReplyAddCallback implements ResultCallback {
    final FriendManagePresenter presenter;
    final ReplyEditState reply;

    ReplyAddCallback(FriendManagePresenter presenter, ReplyEditState reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            ReplyAdd add = (ReplyAdd) result;
            reply.saving = false;
            // Once aid is set, saving the same ReplyEditState again goes to updateRobotAutoReply.
            reply.edited.aid = add.ids[0];
            presenter.getView().confirmDelete(reply);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            int resId = R.string.reply_save_failed;
            // For example, original.status 1 and edited.status 0 pick reply_switch_off_failed and
            // set edited.status back to 1; equal statuses give reply_save_failed and the edits
            // stay.
            if (reply.original.status != reply.edited.status) {
                resId = reply.edited.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
                reply.edited.status = reply.original.status;
            }
            UiUtils.showErrorToast(resId, msg);
        }
    }
}
