/*
 * Stores a picked date as the fragment's end time in seconds and shows it in the end-date label.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

/**
 * Sets the inviter query's end date, in seconds, from the picked day.
 */
class EndDateListener(private val fragment: MemberInviterFragment,
                      private val calendar: Calendar) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based like Calendar.MONTH; the time of day keeps whatever the
        // calendar already held.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Integer division drops the milliseconds: 1,700,000,000,123 ms becomes 1,700,000,000 s.
        fragment.endTime = calendar.timeInMillis / 1000
        fragment.mEndDate.text = fragment.formatDate(fragment.endTime * 1000)
    }
}
