/*
 * Callback for the robot status poll. It scans the returned status list for the entry whose rid
 * equals the one it was built with and forwards that entry's status to setState. When no entry
 * matches, or when onStatus reports, it sends 3 instead, which LoginRobotActivity.setState shows
 * as offline.
 */
package com.zenlaro.client.feature.loginrobot.presenter;

import android.text.TextUtils;

import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.model.bean.robots.RobotsStatus;
import com.zenlaro.client.model.bean.robots.Status;
import com.zenlaro.client.model.callback.ResultCallback;

class RobotStatusCallback implements ResultCallback {
    final LoginRobotPresenter presenter;
    final String rid;

    RobotStatusCallback(LoginRobotPresenter loginRobotPresenter, String str) {
        this.presenter = loginRobotPresenter;
        this.rid = str;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            RobotsStatus robotsStatus = (RobotsStatus) obj;
            // 3 is kept when no entry matches; if several entries match, the last one wins.
            int i = 3;
            for (Status status : robotsStatus.status) {
                // The flag is set for any entry with failCode 1203, not only for the matching rid.
                if (status.failCode == 1203) {
                    AppPrefs.setIpadFlag(1);
                }
                if (TextUtils.equals(status.rid, this.rid)) {
                    i = status.status;
                }
            }
            this.presenter.getView().setState(i);
        }
    }

    @Override
    public void onStatus(boolean z, int i, String str) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().setState(3);
        }
    }
}
