/*
 * Stores a picked start date on the edited copy as epoch seconds, pushes the end date forward if
 * it now falls earlier, and refreshes both labels and the day total.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    final CheckInReplyView view;
    final Calendar calendar;

    StartDateSetListener(CheckInReplyView view, Calendar calendar) {
        this.view = view;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        view.state.copy.startDate = calendar.getTimeInMillis() / 1000;
        view.mStartDate.setText(view.formatDate(view.state.copy.startDate * 1000));

        // If the new start is later than the end, the end becomes equal to the start, so the range
        // is never negative.
        view.state.copy.endDate = Math.max(view.state.copy.startDate, view.state.copy.endDate);
        view.mEndDate.setText(view.formatDate(view.state.copy.endDate * 1000));
        // This runs after both dates are final, so the total uses the clamped end.
        view.updateTotalDays();
    }

}
