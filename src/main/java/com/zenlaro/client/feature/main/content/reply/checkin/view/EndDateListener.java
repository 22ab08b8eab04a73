/*
 * Stores the picked end date on the item being edited, refreshes the end date label and then has
 * the view recount its total days.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class EndDateListener implements DatePickerDialog.OnDateSetListener {

    final CheckInReplyView view;
    final Calendar calendar;

    EndDateListener(CheckInReplyView view, Calendar calendar) {
        this.view = view;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day are set; the calendar's time-of-day fields carry over into the
        // stored value.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Dates are kept in seconds while formatDate takes milliseconds: 86,400,500 ms is stored
        // as 86,400 s and shown from 86,400,000 ms.
        this.view.state.original.endDate = calendar.getTimeInMillis() / 1000;
        this.view.mEndDate.setText(this.view.formatDate(this.view.state.original.endDate * 1000));

        this.view.updateTotalDays();
    }

}
