/*
 * Time-picker callback that writes the picked hour and minute into the edited item's trigger as
 * zero-padded two-character strings, then posts a timed-notice event so subscribers react to the
 * change.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;

import org.greenrobot.eventbus.EventBus;

class TimedNoticeTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final TimedNoticeReplyView view;

    TimedNoticeTimeSetListener(TimedNoticeReplyView view) {
        this.view = view;
    }


    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // %02d pads to two digits, so hour 7 and minute 5 are stored as "07" and "05".
        this.view.item.edited.trigger.hour = String.format("%02d", hourOfDay);
        this.view.item.edited.trigger.minute = String.format("%02d", minute);
        // Posted only after both fields are written, so subscribers read the complete new time.
        EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }

}
