/*
 * Stores a picked end date on the edited copy as epoch seconds, then refreshes the end-date label
 * and the day total.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {

    final CheckInReplyView view;
    final Calendar calendar;

    EndDateSetListener(CheckInReplyView view, Calendar calendar) {
        this.view = view;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields change, so the calendar keeps whatever time of day it already held.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Milliseconds are divided down to whole seconds, so 86,400,500 ms becomes 86,400. The
        // label multiplies back by 1000.
        view.state.copy.endDate = calendar.getTimeInMillis() / 1000;
        view.mEndDate.setText(view.formatDate(view.state.copy.endDate * 1000));
        view.updateTotalDays();
    }

}
