package com.zenlaro.client.feature.massmessage.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Moves the trigger to the picked date and keeps its time of day. The Calendar was built from the
 * stored trigger when the picker opened.
 */
class EditDateSetListener implements DatePickerDialog.OnDateSetListener {

    final MassMessageEditFragment fragment;
    final Calendar cal;

    EditDateSetListener(MassMessageEditFragment fragment, Calendar cal) {
        this.fragment = fragment;
        this.cal = cal;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        cal.set(year, month, dayOfMonth);
        // The trigger time is stored in seconds.
        fragment.massMessageData.trigger.timestamp = cal.getTimeInMillis() / 1000L;
        fragment.refreshTrigger();
    }
}
