/*
 * Stores the dialog's picked time as the edited setting's start time and refreshes the start time
 * label.
 */
package com.zenlaro.client.feature.main.content.smartchat.view

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.zenlaro.client.common.util.DateUtils

/**
 * Puts the picked start time into the edited smart chat setting.
 */
class StartTimePickerListener(private val fragment: SmartChatFragment) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Writes to chat only, and original is left as it was.
        fragment.mSmartChatReply.chat.startTime = DateUtils.getTime(hourOfDay, minute)
        fragment.mStartTime.text = DateUtils.formatTime(fragment.mSmartChatReply.chat.startTime)
    }
}
