/*
 * Reports the reply sync started by GroupTopicListPresenter, with either a success toast or an
 * error toast carrying the server message. Nothing is shown once the view has detached.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class ReplySyncCallback implements ResultCallback {
    final GroupTopicListPresenter presenter;

    ReplySyncCallback(GroupTopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            UiUtils.showToastRes(R.string.reply_sync_success);
        }
    }

    @Override
    public void onStatus(boolean isEnabled, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_sync_failed, message);
        }
    }
}
