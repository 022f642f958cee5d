/*
 * Stores a picked start time on the edited copy and then raises the end time to match if it now
 * falls below the start.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.common.util.DateUtils;

class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final CheckInReplyView view;

    StartTimeSetListener(CheckInReplyView view) {
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        view.state.copy.startTime = DateUtils.getTimeOfDay(hourOfDay, minute);
        view.mStartTime.setText(DateUtils.formatTime(view.state.copy.startTime));

        // 保证结束时间不小于开始时间
        view.state.copy.endTime = Math.max(view.state.copy.startTime, view.state.copy.endTime);
        // The end label is rewritten even when no clamp happened, so both labels stay in step with
        // the copy.
        view.mEndTime.setText(DateUtils.formatTime(view.state.copy.endTime));
    }

}
