/*
 * Stores the time picked in the end-time dialog on the fragment's edited settings and shows it in
 * the end-time field. The value is clamped so it is never earlier than the start time: picking a
 * time before the start makes the end equal to the start.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.common.util.DateUtils;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   final SmartChatFragment fragment;

   EndTimeSetListener(SmartChatFragment fragment) {
       this.fragment = fragment;
   }
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.editState.edited.endTime = Math.max(fragment.editState.edited.startTime, DateUtils.getTimeOfDay(hourOfDay, minute));
        fragment.mEndTime.setText(DateUtils.formatTime(this.fragment.editState.edited.endTime));
    }
}
