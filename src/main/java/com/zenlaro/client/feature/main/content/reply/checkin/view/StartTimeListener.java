/*
 * Stores the picked start time and shows it, then raises the end time to match when it would
 * otherwise come earlier.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.common.util.DateUtils;

class StartTimeListener implements TimePickerDialog.OnTimeSetListener {

    final CheckInReplyView view;

    StartTimeListener(CheckInReplyView view) {
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.view.state.original.startTime = DateUtils.getTime(hourOfDay, minute);
        this.view.mStartTime.setText(DateUtils.formatTime(this.view.state.original.startTime));

        // The same clamp EndTimeListener uses, applied from the other side: a later start drags
        // the end time along, so the end time never sits before it.
        this.view.state.original.endTime = Math.max(this.view.state.original.startTime, this.view.state.original.endTime);
        this.view.mEndTime.setText(DateUtils.formatTime(this.view.state.original.endTime));
    }

}
