/*
 * Handles taps on the latest table the same way the exit table is handled, except that only column
 * 2 reacts. Row n reads data entry n − 1. A repeal flag of 1 opens the complaint dialog, with
 * complaint_ad preselected and OK handled by LatestRepealClickListener. Any other value calls the
 * presenter's repealLatest directly with the fragment's gid.
 */
package com.zenlaro.client.feature.main.content.complaint.view

import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.view.WrapRadioGroup
import com.zenlaro.client.model.bean.complaint.latest.Latest

class LatestItemClickListener(val fragment: ComplaintFragment) : TableAdapter.OnItemClickListener {

    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        if (fragment.mComplaintLatest.data.isNotEmpty()) {
            if (rowIndex > 0 && columnIndex == 2) {
                // Row 1 reads data[0]. The cast throws if an element is not a Latest.
                val latest = fragment.mComplaintLatest.data[rowIndex - 1] as Latest
                if (latest.repeal == 1) {
                    val dialogContentView = LayoutInflater.from(fragment.activity).inflate(R.layout.complaint_dialog_view, null)
                    val mSwitchGroup = dialogContentView.findViewById<View>(R.id.radio_group) as WrapRadioGroup
                    mSwitchGroup.check(R.id.complaint_ad)
                    AlertDialog.Builder(fragment.context!!).setTitle(R.string.complaint).setView(dialogContentView)
                        .setPositiveButton(R.string.ok, LatestRepealClickListener(this, latest, mSwitchGroup))
                        .setNegativeButton(R.string.cancel, null).show()
                } else {
                    fragment.presenter.repealLatest(fragment.mGid, latest)
                }
            }
        }
    }

}
