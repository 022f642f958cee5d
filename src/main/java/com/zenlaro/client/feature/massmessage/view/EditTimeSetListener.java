package com.zenlaro.client.feature.massmessage.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Moves the trigger to the picked time of day and keeps its date. The Calendar was built from the
 * stored trigger when the picker opened.
 */
class EditTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final MassMessageEditFragment fragment;
    final Calendar cal;

    EditTimeSetListener(MassMessageEditFragment fragment, Calendar cal) {
        this.fragment = fragment;
        this.cal = cal;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        // The trigger time is stored in seconds.
        fragment.massMessageData.trigger.timestamp = cal.getTimeInMillis() / 1000L;
        fragment.refreshTrigger();
    }
}
