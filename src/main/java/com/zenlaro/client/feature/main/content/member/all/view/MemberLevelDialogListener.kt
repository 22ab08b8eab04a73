/*
 * Handles a click in a member-level dialog by reading the checked radio button and asking the
 * fragment's presenter to change the member's level only when it differs from the current one.
 */
package com.zenlaro.client.feature.main.content.member.all.view

import android.content.DialogInterface
import android.widget.RadioGroup
import com.zenlaro.client.R
import com.zenlaro.client.model.bean.member.Member

class MemberLevelDialogListener(private val fragment: MemberAllFragment,
                                private val levelGroup: RadioGroup,
                                private val member: Member) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Any other checked id, including no selection, counts as level 2.
        val level = if (levelGroup.checkedRadioButtonId == R.id.member_level_1) 1 else 2
        if (member.level != level) {
            fragment.presenter.modifyMemberLevel(fragment.mGid, member, level)
        }
    }
}
