/*
 * Confirms FriendManagePresenter.saveTimeRange. Success shows the start and end this callback was
 * built with, because the response itself is not read. Failure shows a set_failed toast with the
 * server message.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class TimeRangeSaveCallback implements ResultCallback {
    final FriendManagePresenter presenter;
    final long startTime;
    final long endTime;

    TimeRangeSaveCallback(FriendManagePresenter presenter, long startTime, long endTime) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().updateTimeRange(startTime, endTime);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            // updateTimeRange is not called on failure.
            UiUtils.showErrorToast(R.string.set_failed, msg);
        }
    }
}
