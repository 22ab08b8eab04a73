/*
 * Dialog listener that passes the confirmation on to the fragment's host activity.
 */
package com.zenlaro.client.feature.account.view

import android.content.DialogInterface

/**
 * OK on the pause/resume confirmation.
 */
internal class ConfirmOkListener(private val fragment: AccountFragment) : DialogInterface.OnClickListener {

    /**
     * Requires the fragment to be attached to an AccountActivity; otherwise the cast throws.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (fragment.activity as AccountActivity).pauseResumeAccount()
    }
}
