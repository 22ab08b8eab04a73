/*
 * Handles the OK button of the dialog for one latest complaint. It reads the checked reason,
 * writes it into the Latest row, and asks the fragment's presenter to send that row as a complaint
 * for the fragment's group.
 */
package com.zenlaro.client.feature.main.content.complaint.view

import android.content.DialogInterface
import com.zenlaro.client.common.view.WrapRadioGroup
import com.zenlaro.client.model.bean.complaint.latest.Latest

/**
 * OK of the complaint dialog of a latest complaint: complains again with the checked reason.
 */
class LatestRepealClickListener(private val listener: LatestItemClickListener,
                                private val latest: Latest,
                                private val radioGroup: WrapRadioGroup) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val presenter = listener.fragment.presenter
        // The action must be set before the call, because the Latest object itself is what gets
        // sent.
        latest.action = presenter.getAction(radioGroup.checkedRadioButtonId)
        presenter.latestComplaint(listener.fragment.mGid, latest)
    }
}
