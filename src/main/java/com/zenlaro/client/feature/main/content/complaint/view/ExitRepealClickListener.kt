package com.zenlaro.client.feature.main.content.complaint.view

import android.content.DialogInterface
import com.zenlaro.client.common.view.WrapRadioGroup
import com.zenlaro.client.model.bean.complaint.exit.Exit

/**
 * OK of the complaint dialog of a member who left: complains with the checked reason.
 */
class ExitRepealClickListener(private val listener: ExitItemClickListener,
                              private val exit: Exit,
                              private val radioGroup: WrapRadioGroup) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val presenter = listener.fragment.presenter
        // The reason is written into the exit itself, so exitComplaint sends it with the row.
        exit.action = presenter.getAction(radioGroup.checkedRadioButtonId)
        // Sends a complaint, not a repeal, under the checked reason.
        presenter.exitComplaint(listener.fragment.mGid, exit)
    }
}
