/*
 * Reports the outcome of syncing the timed notices as a success or failure toast, the latter
 * carrying the server's info text; both are skipped once the presenter's view is detached.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Sync notice request callback
 */
class SyncNoticeCallback implements ResultCallback {
    final TimedNoticeReplyPresenter presenter;

    SyncNoticeCallback(TimedNoticeReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            UiUtils.showToastRes(R.string.reply_sync_success);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_sync_failed, info);
        }
    }
}
