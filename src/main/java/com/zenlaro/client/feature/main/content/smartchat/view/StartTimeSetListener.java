/*
 * Stores the time picked in the start-time dialog on the fragment's edited settings and shows it
 * in the start-time field. It then raises the end time to the new start if the end would fall
 * earlier and shows the end time again. A start set after the old end therefore leaves both times
 * equal.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.common.util.DateUtils;

class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   final SmartChatFragment fragment;

   StartTimeSetListener(SmartChatFragment fragment) {
       this.fragment = fragment;
   }
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.editState.edited.startTime = DateUtils.getTimeOfDay(hourOfDay, minute);
        fragment.mStartTime.setText(DateUtils.formatTime(this.fragment.editState.edited.startTime));
        // The end time is never earlier than the start time
        fragment.editState.edited.endTime = Math.max(fragment.editState.edited.startTime, fragment.editState.edited.endTime);
        fragment.mEndTime.setText(DateUtils.formatTime(this.fragment.editState.edited.endTime));
    }
}
