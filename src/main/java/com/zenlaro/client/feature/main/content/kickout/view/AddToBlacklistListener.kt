package com.zenlaro.client.feature.main.content.kickout.view

import android.content.DialogInterface
import com.zenlaro.client.model.bean.kickout.KickOutMember

/**
 * Confirms the dialog by adding the kicked-out member to the group's blacklist.
 */
class AddToBlacklistListener(private val listener: KickOutRecordItemClickListener,
                             private val member: KickOutMember) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragment = listener.fragment
        // Only the uid is sent. The gid is read from the fragment at tap time.
        fragment.presenter.addToKickOutBlacklist(fragment.mGid, member.uid)
    }
}
