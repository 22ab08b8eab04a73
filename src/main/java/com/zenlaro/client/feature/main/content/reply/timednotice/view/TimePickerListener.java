/*
 * Time-set callback for a TimePickerDialog. It writes the chosen time into the view's edited
 * notice and then announces the change on the default EventBus.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;

import org.greenrobot.eventbus.EventBus;

class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final TimedNoticeReplyView view;

    TimePickerListener(TimedNoticeReplyView view) {
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The callback's TimePicker parameter shadows the field, so this.view is needed. Values
        // are zero-padded strings, e.g. 9:05 gives hour "09" and minute "05".
        this.view.notice.originalNotice.trigger.hour = String.format("%02d", hourOfDay);
        this.view.notice.originalNotice.trigger.minute = String.format("%02d", minute);
        // Posts a TimedNoticeEvent with code 2 and no payload for any subscriber on the default
        // bus.
        EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }
}
