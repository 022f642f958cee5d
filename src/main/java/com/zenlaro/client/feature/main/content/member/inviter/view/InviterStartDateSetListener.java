/*
 * Applies a date picked for the start of the inviter range, then pulls the end date back inside
 * the allowed window. The calendar arrives set to the old start time, so only the year, month and
 * day change and the time of day is kept. Both date labels are updated.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class InviterStartDateSetListener implements DatePickerDialog.OnDateSetListener {
  final MemberInviterFragment fragment;

  final Calendar calendar;

  InviterStartDateSetListener(MemberInviterFragment fragment, Calendar calendar) {
    this.fragment = fragment;
    this.calendar = calendar;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    fragment.startTime = calendar.getTimeInMillis() / 1000;
    fragment.mStartDate.setText(fragment.formatDate(fragment.startTime * 1000));
    // keep the end date between the new start date and one month after it
    calendar.add(Calendar.MONTH, 1);
    // Example in days: moving start to 10 with end at 5 raises end to 10. With end at 45 and the
    // one-month bound at 40, end is lowered to 40.
    fragment.endTime = Math.max(fragment.startTime, fragment.endTime);
    fragment.endTime = Math.min(fragment.endTime, calendar.getTimeInMillis() / 1000);
    fragment.mEndDate.setText(fragment.formatDate(fragment.endTime * 1000));
  }
}
