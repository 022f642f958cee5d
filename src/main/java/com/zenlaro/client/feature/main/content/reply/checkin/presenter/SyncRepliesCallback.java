/*
 * Reports the outcome of CheckInPresenter.syncReplies as a toast, for either success or failure
 * with the server message, and only while the view is still attached; no view state changes.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class SyncRepliesCallback implements ResultCallback {
    final CheckInPresenter presenter;

    SyncRepliesCallback(CheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            UiUtils.showToastRes(R.string.reply_sync_success);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (this.presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_sync_failed, message);
        }
    }
}
