/*
 * Turns one robot status response into a single status code and nickname for the view. It picks
 * the entry whose rid matches the rid this callback was built with.
 */
package com.zenlaro.client.feature.addrobot.presenter;

import android.text.TextUtils;

import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.model.bean.robots.RobotsStatus;
import com.zenlaro.client.model.bean.robots.Status;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * 定期获取机器人状态回调
 */
class StatusCallback implements ResultCallback {

    final AddRobotPresenter presenter;
    final String rid;

    StatusCallback(AddRobotPresenter presenter, String rid) {
        this.presenter = presenter;
        this.rid = rid;
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        if (presenter.isViewAttached()) {
            // A failed request is shown as status 3, the same as a response with no matching
            // entry.
            presenter.getView().showStatus(3, "");
        }
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            RobotsStatus status = (RobotsStatus) result;
            // With no matching entry, the defaults are status 3 and a null nickname. All entries
            // are scanned, so an entry for any robot with failCode 1203 sets the flag, and a later
            // entry with the same rid overrides an earlier one. The status list must not be null.
            int statusCode = 3;
            String rname = null;
            for (Status item : status.status) {
                if (item.failCode == 1203) {
                    // 失败码 1203 时记录标记
                    AppPrefs.setIpadFlag(1);
                }
                if (TextUtils.equals(item.rid, rid)) {
                    statusCode = item.status;
                    rname = item.nickname;
                }
            }
            presenter.getView().showStatus(statusCode, rname);
        }
    }
}
