/*
 * Handles OK in the delete dialog for repeating group records. The mode is taken from whichever
 * radio button is checked at click time, not when the dialog was built.
 */
package com.zenlaro.client.feature.massmessage.view

import android.content.DialogInterface
import android.widget.RadioGroup
import com.zenlaro.client.R
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class MassMessageRecordGroupRepeatDeleteListener(
    private val fragment: MassMessageRecordFragmentTypeGroup,
    private val radioGroup: RadioGroup,
    private val data: MassMessageRecordDataTypeGroup
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            // 0 when only this occurrence is to be deleted, 1 otherwise
            val type = if (radioGroup.checkedRadioButtonId == R.id.delete_one) 0 else 1
            // The day comes from the fragment's label, converted to seconds by dividing by 1000. A
            // ParseException here skips the delete, so no presenter call is made and the dialog's
            // choice is discarded.
            val d = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(fragment.day)
            fragment.presenter.deleteMassMessage(data, d.time / TimeUnit.SECONDS.toMillis(1), type)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
