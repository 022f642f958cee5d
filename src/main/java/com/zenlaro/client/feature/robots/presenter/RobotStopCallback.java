/*
 * Handles the server reply to a robot stop request from RobotStopListener, reloading user data on
 * success and toasting on failure.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class RobotStopCallback implements ResultCallback {
    final RobotStopListener listener;

    RobotStopCallback(RobotStopListener _listener) {
        this.listener = _listener;
    }

    @Override
    public void onResult(Object result) {
        // Skipped once the view detaches, so a late reply does no UI work.
        if (this.listener.presenter.isViewAttached()) {
            this.listener.presenter.refreshUserData();
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (this.listener.presenter.isViewAttached()) {
            // Shown for every onStatus call while attached, regardless of success or code,
            // carrying the message.
            UiUtils.showErrorToast(R.string.robot_stop_failed, message);
        }
    }
}
