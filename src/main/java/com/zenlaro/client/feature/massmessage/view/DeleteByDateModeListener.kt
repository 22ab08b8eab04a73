package com.zenlaro.client.feature.massmessage.view

import android.content.DialogInterface
import android.widget.RadioGroup
import com.zenlaro.client.R
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DeleteByDateModeListener(private val fragment: MassMessageRecordFragmentTypePrivate, private val radioGroup: RadioGroup,
                               private val recordData: MassMessageRecordDataTypePrivate) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        try {
            // Mode 0 when delete_one is checked; any other button, or none checked, gives mode 1.
            val mode = if (radioGroup.checkedRadioButtonId == R.id.delete_one) 0 else 1
            // Same conversion as the single-mode listener: local midnight of day, in seconds
            // since the epoch, e.g. a day in UTC+8 gives 16:00 of the previous UTC day.
            val dateTime = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).parse(fragment.day).time / 1000
            fragment.presenter.deleteMassMessage(recordData, dateTime, mode, fragment.mRid)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
