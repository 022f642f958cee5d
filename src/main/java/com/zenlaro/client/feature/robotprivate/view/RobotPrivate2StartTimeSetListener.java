package com.zenlaro.client.feature.robotprivate.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.UiUtils;

/**
 * Time-picker callback for the start time. A picked time later than fragment.endTime is
 * rejected with a toast. Otherwise the presenter saves the range for robotId.
 */
class RobotPrivate2StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2StartTimeSetListener(RobotPrivate2ReplyFragment f) {
        fragment = f;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        long startTime = DateUtils.getTimeOfDay(hourOfDay, minute);
        if (startTime > this.fragment.endTime) {
            UiUtils.showToastRes(R.string.robot_private_2_reply_time_invalid);
            return;
        }
        this.fragment.getPresenter().saveTimeRange(this.fragment.robotId, startTime, fragment.endTime);
    }
}
