package com.zenlaro.client.feature.massmessage.view

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

/**
 * Puts the picked time into the trigger of the edited group mass message; the date stays.
 */
class TimeSetListener(private val fragment: MassMessageEditFragmentTypeGroup,
                      private val calendar: Calendar) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // HOUR_OF_DAY takes the picker's 24-hour value, for example 18 for 6 pm.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // Stored in seconds, so 1500000000999 ms becomes 1500000000. The calendar's seconds field
        // keeps whatever value it had.
        fragment.mMassMessageData.trigger.timestamp = calendar.timeInMillis / 1000
        fragment.updateRepeatView()
    }
}
