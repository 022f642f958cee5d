package com.zenlaro.client.feature.robotprivate.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.UiUtils;

/**
 * Time-picker callback for the end time. A picked time earlier than fragment.startTime is
 * rejected with a toast. Otherwise the presenter saves the range for robotId.
 */
class RobotPrivate2EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2EndTimeSetListener(RobotPrivate2ReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        long endTime = DateUtils.getTimeOfDay(hourOfDay, minute);
        if (endTime < this.fragment.startTime) {
            UiUtils.showToastRes(R.string.robot_private_2_reply_time_invalid);
            return;
        }
        this.fragment.getPresenter().saveTimeRange(this.fragment.robotId, this.fragment.startTime, endTime);
    }
}
