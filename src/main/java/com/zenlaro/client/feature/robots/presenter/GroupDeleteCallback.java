/*
 * Handles the server reply to a group deletion started from a GroupDeleteListener, reloading user
 * data on success and toasting on failure.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupDeleteCallback implements ResultCallback {
    final GroupDeleteListener presenter;

    GroupDeleteCallback(GroupDeleteListener _presenter) {
        this.presenter = _presenter;
    }

    @Override
    public void onResult(Object result) {
        // The reply may arrive after the screen is gone, so both methods act only while the
        // presenter still has a view.
        if (this.presenter.presenter.isViewAttached()) {
            this.presenter.presenter.refreshUserData();
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (this.presenter.presenter.isViewAttached()) {
            // Success flag and code are not checked: every onStatus call while attached shows the
            // group-delete failure toast with the message.
            UiUtils.showErrorToast(R.string.robot_group_delete_failed, message);
        }
    }
}
