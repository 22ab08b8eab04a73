/*
 * Stores the picked end time on the item being edited and shows it, never letting it fall before
 * the start time.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.common.util.DateUtils;

class EndTimeListener implements TimePickerDialog.OnTimeSetListener {

    final CheckInReplyView view;

    EndTimeListener(CheckInReplyView view) {
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // If the value from getTime is lower than startTime, endTime becomes startTime, so the
        // label shows the start time instead of the picked one.
        this.view.state.original.endTime = Math.max(this.view.state.original.startTime,
                DateUtils.getTime(hourOfDay, minute));
        this.view.mEndTime.setText(DateUtils.formatTime(this.view.state.original.endTime));
    }

}
