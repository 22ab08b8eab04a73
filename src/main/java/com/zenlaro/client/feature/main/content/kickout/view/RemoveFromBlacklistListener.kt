package com.zenlaro.client.feature.main.content.kickout.view

import android.content.DialogInterface

/**
 * Confirms the dialog by removing the member with this uid from the group's blacklist.
 */
class RemoveFromBlacklistListener(private val fragment: KickOutBlacklistFragment,
                                  private val uid: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // mGid is read when the button is pressed, not when the listener was built, so the
        // fragment's current group is used.
        fragment.presenter.deleteFromKickOutBlacklist(fragment.mGid, uid)
    }
}
