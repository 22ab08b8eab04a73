/*
 * Stores the dialog's picked time as the edited setting's end time and refreshes the end time
 * label.
 */
package com.zenlaro.client.feature.main.content.smartchat.view

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.zenlaro.client.common.util.DateUtils

/**
 * Puts the picked end time into the edited smart chat setting.
 */
class EndTimePickerListener(private val fragment: SmartChatFragment) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        fragment.mSmartChatReply.chat.endTime = DateUtils.getTime(hourOfDay, minute)
        // The label is formatted from the stored value, so it shows what was saved.
        fragment.mEndTime.text = DateUtils.formatTime(fragment.mSmartChatReply.chat.endTime)
    }
}
