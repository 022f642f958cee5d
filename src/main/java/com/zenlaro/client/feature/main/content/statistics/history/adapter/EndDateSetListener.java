/*
 * Handles a date chosen in the end-date picker. It writes the day into the shared calendar, which
 * keeps that calendar's time of day, stores the result in the adapter's endTime in whole seconds,
 * and asks the adapter to redraw.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final StatisticsHistoryAdapter adapter;
    final Calendar calendar;

    EndDateSetListener(StatisticsHistoryAdapter adapter, Calendar calendar) {
        this.adapter = adapter;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        adapter.endTime = calendar.getTimeInMillis() / 1000;
        adapter.notifyDataSetChanged();
    }
}
