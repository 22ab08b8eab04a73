/*
 * Answers a dialog click by turning the fragment's day into epoch seconds and passing it, with
 * mode 0, to the presenter's deleteMassMessage.
 */
package com.zenlaro.client.feature.massmessage.view

import android.content.DialogInterface
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DeleteByDateListener(private val fragment: MassMessageRecordFragmentTypePrivate,
                           private val recordData: MassMessageRecordDataTypePrivate) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            // Gives local midnight of day in milliseconds, and dividing by 1000 truncates it to
            // whole seconds.
            val dateTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(fragment.day).time / 1000
            fragment.presenter.deleteMassMessage(recordData, dateTime, 0, fragment.mRid)
        } catch (e: ParseException) {
            // An unparsable day is only logged, so no delete is requested.
            e.printStackTrace()
        }

    }
}
