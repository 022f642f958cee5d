/*
 * Completes an update of an existing reply rule from saveReplyRule. Success clears saving and
 * calls the view's confirmDelete, as the add path does, but leaves aid as it is. Failure shows a
 * toast and rolls back a changed status.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;
import com.zenlaro.client.model.callback.ResultCallback;

class ReplyUpdateCallback implements ResultCallback {
    final FriendManagePresenter presenter;
    final ReplyEditState reply;

    ReplyUpdateCallback(FriendManagePresenter presenter, ReplyEditState reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            reply.saving = false;
            presenter.getView().confirmDelete(reply);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            int resId = R.string.reply_save_failed;
            // If only the text changed, the statuses match, so reply_save_failed shows and the
            // edits stay; a status change picks the on or off message and restores
            // original.status.
            if (reply.original.status != reply.edited.status) {
                resId = reply.edited.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
                reply.edited.status = reply.original.status;
            }
            UiUtils.showErrorToast(resId, msg);
        }
    }
}
