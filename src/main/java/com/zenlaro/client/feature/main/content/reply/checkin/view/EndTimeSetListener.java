/*
 * Stores a picked end time on the edited copy and shows the result in the end-time label.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.common.util.DateUtils;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final CheckInReplyView view;

    EndTimeSetListener(CheckInReplyView view) {
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // 保证结束时间不小于开始时间
        view.state.copy.endTime = Math.max(view.state.copy.startTime, DateUtils.getTimeOfDay(hourOfDay, minute));
        // The label shows the value after the clamp, which can be the start time rather than the
        // one that was picked.
        view.mEndTime.setText(DateUtils.formatTime(view.state.copy.endTime));
    }

}
