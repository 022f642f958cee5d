/*
 * Handles the reply to a request that creates a new timed notice, doing nothing once the
 * presenter's view is detached. Success stores the returned id on the edited copy, ends editing
 * and has the view commit the item; failure shows an error toast.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Add notice request callback
 */
class AddNoticeCallback implements ResultCallback {
    final TimedNoticeReplyPresenter presenter;
    final TimedNoticeItem item;

    AddNoticeCallback(TimedNoticeReplyPresenter presenter, TimedNoticeItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            ReplyAdd replyAdd = (ReplyAdd) result;
            item.editing = false;
            // This is set before removeNoticeItem, which clones edited into original, so the
            // committed original carries the first returned id.
            item.edited.nid = replyAdd.ids[0];
            presenter.getView().removeNoticeItem(item);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (presenter.isViewAttached()) {
            int toastRes = R.string.reply_save_failed;
            // Differing statuses mean the save was a switch toggle: original 0 and edited 1 picks
            // the switch-on message and resets edited to 0.
            if (item.original.status != item.edited.status) {
                toastRes = item.edited.status == 1 ? R.string.reply_switch_on_failed :
                        R.string.reply_switch_off_failed;
                item.edited.status = item.original.status;
            }
            UiUtils.showErrorToast(toastRes, info);
        }
    }
}
