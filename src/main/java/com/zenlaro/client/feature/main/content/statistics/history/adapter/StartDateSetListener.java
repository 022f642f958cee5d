/*
 * Handles a date chosen in the start-date picker. It stores the new start in the adapter in
 * seconds, pulls endTime into a window from the new start to one month after it, and redraws the
 * adapter.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final StatisticsHistoryAdapter adapter;
    final Calendar calendar;

    StartDateSetListener(StatisticsHistoryAdapter adapter, Calendar calendar) {
        this.adapter = adapter;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        adapter.startTime = calendar.getTimeInMillis() / 1000;
        // Example: a start of Jan 10 with an end of Mar 1 gives an end of Feb 10 at the same time
        // of day, and an end earlier than the start becomes the start.
        calendar.add(Calendar.MONTH, 1);
        adapter.endTime = Math.max(adapter.startTime, adapter.endTime);
        adapter.endTime = Math.min(adapter.endTime, calendar.getTimeInMillis() / 1000);
        adapter.notifyDataSetChanged();
    }
}
