/*
 * Applies a date picked for the end of the inviter range. The calendar already holds the old end
 * time, so only the year, month and day change and the time of day is kept. The result becomes the
 * fragment's endTime in seconds and is shown in the end date field.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class InviterEndDateSetListener implements DatePickerDialog.OnDateSetListener {
  final MemberInviterFragment fragment;

  final Calendar calendar;

  InviterEndDateSetListener(MemberInviterFragment fragment, Calendar calendar) {
    this.fragment = fragment;
    this.calendar = calendar;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    fragment.endTime = calendar.getTimeInMillis() / 1000;
    fragment.mEndDate.setText(fragment.formatDate(fragment.endTime * 1000));
  }
}
