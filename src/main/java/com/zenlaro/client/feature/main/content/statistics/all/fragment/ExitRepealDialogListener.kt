package com.zenlaro.client.feature.main.content.statistics.all.fragment

import android.content.DialogInterface
import com.zenlaro.client.common.view.WrapRadioGroup
import com.zenlaro.client.model.bean.complaint.exit.Exit

/**
 * OK of the complaint dialog of a member who left: complains with the checked reason.
 */
class ExitRepealDialogListener(private val listener: ExitItemClickListener,
                               private val exit: Exit,
                               private val radioGroup: WrapRadioGroup) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val fragment = listener.mFragment
        // Read when OK is pressed, so the action follows the reason checked at that moment.
        exit.action = fragment.presenter.getAction(radioGroup.checkedRadioButtonId)
        fragment.presenter.exitComplaint(fragment.mGid, exit)
    }
}
