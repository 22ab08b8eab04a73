/*
 * Handles taps on the kick-out record table by offering to blacklist the tapped member.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.support.v7.app.AlertDialog
import com.zenlaro.client.R
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.ResUtils

class KickOutRecordItemClickListener(val fragment: KickOutRecordFragment) : TableAdapter.OnItemClickListener {
    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        // Data rows start at 1, so row n reads kickOutMembers[n-1]; row 0 and rows past the end of
        // the list do nothing.
        if (fragment.kickOutRecord.kickOutMembers.size < rowIndex || rowIndex <= 0) {
            return
        }
        val member = fragment.kickOutRecord.kickOutMembers[rowIndex - 1]
        // Only members with inBlacklist 0 get the dialog; OK is handled by AddToBlacklistListener.
        when (member.inBlacklist) {
            0 -> AlertDialog.Builder(fragment.activity!!).setTitle(R.string.dialog_title)
                    .setMessage(ResUtils.getFormattedString(R.string.kick_out_confirm_add_to_blacklist, member.nickname))
                    .setPositiveButton(R.string.ok, AddToBlacklistListener(this, member))
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }
}
