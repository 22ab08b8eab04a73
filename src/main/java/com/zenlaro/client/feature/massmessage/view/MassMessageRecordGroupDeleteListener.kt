/*
 * Handles the OK button of the group-record delete confirmation. It parses the group fragment's
 * day label into epoch seconds and asks its presenter to delete the record with mode 0. If the
 * label does not parse, it only prints the stack trace and no delete is requested.
 */
package com.zenlaro.client.feature.massmessage.view

import android.content.DialogInterface
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class MassMessageRecordGroupDeleteListener(
    private val fragment: MassMessageRecordFragmentTypeGroup,
    private val data: MassMessageRecordDataTypeGroup
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        try {
            val d = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(fragment.day)
            fragment.presenter.deleteMassMessage(data, d.time / TimeUnit.SECONDS.toMillis(1), 0)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
