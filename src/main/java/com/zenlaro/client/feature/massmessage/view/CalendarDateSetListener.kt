/*
 * Date-picker callback for the private send record: it moves the shared Calendar to the picked
 * day, stores that instant in the fragment, then has the fragment show that day.
 */
package com.zenlaro.client.feature.massmessage.view

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

/**
 * Moves the private send record to the picked day.
 */
class CalendarDateSetListener(private val fragment: MassMessageRecordFragmentTypePrivate,
                              private val calendar: Calendar) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based as DatePicker reports it, which matches Calendar; the
        // time-of-day fields keep their values.
        calendar.set(year, month, dayOfMonth)
        fragment.mTimeInMillis = calendar.timeInMillis
        fragment.updateDay()
    }
}
