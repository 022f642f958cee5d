/*
 * Shows the auto-reply time window loaded by FriendManagePresenter.loadTimeRange by passing the
 * server's startTime and endTime to updateTimeRange.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Time;
import com.zenlaro.client.model.callback.ResultCallback;

class TimeRangeCallback implements ResultCallback {
    final FriendManagePresenter presenter;

    TimeRangeCallback(FriendManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            RobotPrivate2Time time = (RobotPrivate2Time) result;
            presenter.getView().updateTimeRange(time.startTime, time.endTime);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            // Any failure still gives the view a window, built from DateUtils.getTimeOfDay(8, 0)
            // and getTimeOfDay(21, 0), so the view is never left without a range.
            long startTime = DateUtils.getTimeOfDay(8, 0);
            long endTime = DateUtils.getTimeOfDay(21, 0);
            presenter.getView().updateTimeRange(startTime, endTime);
        }
    }
}
