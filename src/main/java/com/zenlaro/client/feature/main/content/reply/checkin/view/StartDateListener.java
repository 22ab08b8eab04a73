/*
 * Stores the picked start date, shows it, then pushes the end date forward if needed so the range
 * never runs backwards, and recounts the total days.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class StartDateListener implements DatePickerDialog.OnDateSetListener {

    final CheckInReplyView view;
    final Calendar calendar;

    StartDateListener(CheckInReplyView view, Calendar calendar) {
        this.view = view;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Seconds are kept, milliseconds dropped; formatDate gets the value multiplied back to
        // milliseconds.
        this.view.state.original.startDate = calendar.getTimeInMillis() / 1000;
        this.view.mStartDate.setText(this.view.formatDate(this.view.state.original.startDate * 1000));

        // With startDate 200,000 s and endDate 100,000 s, endDate becomes 200,000 s; the end label
        // is rewritten even when nothing changed.
        this.view.state.original.endDate = Math.max(this.view.state.original.startDate, this.view.state.original.endDate);
        this.view.mEndDate.setText(this.view.formatDate(this.view.state.original.endDate * 1000));

        // Runs after both dates are final, so the count uses the adjusted end date.
        this.view.updateTotalDays();
    }

}
