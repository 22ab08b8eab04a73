package com.zenlaro.client.feature.account.view

import android.content.DialogInterface

/**
 * The balance notice's OK shows the balance page, where the prepaid plans can be used.
 */
internal class FromStartPayDialogClickListener(private val activity: AccountActivity) : DialogInterface.OnClickListener {

    /**
     * The AlertDialog button dismisses the dialog itself. Only the page switch happens here.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.loadBalancePage()
    }
}
