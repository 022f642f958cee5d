/*
 * Handles the reply to a request that removes a saved timed notice, acting only while the
 * presenter's view is attached. Success makes the view drop the item through addNoticeItem, which
 * removes it from both the notice data and the adapter; failure shows a delete-failed toast with
 * the server's info.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Delete notice request callback
 */
class DeleteNoticeCallback implements ResultCallback {
    final TimedNoticeReplyPresenter presenter;
    final TimedNoticeItem item;

    DeleteNoticeCallback(TimedNoticeReplyPresenter presenter, TimedNoticeItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().addNoticeItem(item);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_delete_failed, info);
        }
    }
}
