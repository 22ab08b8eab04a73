/*
 * Handles clicks on the statistics table's exit-member rows for StatisticsAllFragment, reading the
 * fragment's loaded mStatisticsAll and its presenter. Only column 1 of a non-header row acts. An
 * exit whose repeal flag is 1 opens a complaint dialog, and that dialog's OK button is handled by
 * ExitRepealDialogListener. Any other flag calls the presenter's exitRepeal directly, and the
 * fragment's success callbacks then flip the flag.
 */
package com.zenlaro.client.feature.main.content.statistics.all.fragment

import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.WrapRadioGroup

class ExitItemClickListener(val mFragment: StatisticsAllFragment) : TableAdapter.OnItemClickListener {
    
    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        val exits = mFragment.mStatisticsAll.user.exitMembers
        // The method stops here when ResUtils reports the list as empty, so no row lookup is
        // attempted.
        if (ResUtils.isEmpty(exits)) return
        
        // row 0 is the table header, so member rows start at index 1
        if (rowIndex > 0) {
            when (columnIndex) {
                1 -> {
                    // The header row shifts the index by one, so clicking row 3, for example,
                    // reads exits[2].
                    val exit = exits[rowIndex - 1]
                    if (exit.repeal == 1) {
                        val dialogView = LayoutInflater.from(mFragment.activity).inflate(R.layout.complaint_dialog_view, null)
                        val radioGroup = dialogView.findViewById<View>(R.id.radio_group) as WrapRadioGroup
                        // The complaint_ad option is preselected so the dialog always opens with
                        // one choice already checked.
                        radioGroup.check(R.id.complaint_ad)
                        AlertDialog.Builder(mFragment.activity!!)
                                .setTitle(R.string.complaint)
                                .setView(dialogView)
                                .setPositiveButton(R.string.ok, ExitRepealDialogListener(this, exit, radioGroup))
                                .setNegativeButton(R.string.cancel, null)
                                .show()
                    } else {
                        mFragment.presenter.exitRepeal(mFragment.mGid, exit)
                    }
                }
            }
        }
    }
}
