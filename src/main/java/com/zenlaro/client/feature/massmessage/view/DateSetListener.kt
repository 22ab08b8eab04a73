package com.zenlaro.client.feature.massmessage.view

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

/**
 * Puts the picked date into the trigger of the edited group mass message; the time of day stays.
 */
class DateSetListener(private val fragment: MassMessageEditFragmentTypeGroup,
                      private val calendar: Calendar) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // The month is zero-based here, as both DatePicker and Calendar count it.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The trigger holds seconds: 1500000000999 ms becomes 1500000000, and the milliseconds are
        // dropped.
        fragment.mMassMessageData.trigger.timestamp = calendar.timeInMillis / 1000
        fragment.updateRepeatView()
    }
}
