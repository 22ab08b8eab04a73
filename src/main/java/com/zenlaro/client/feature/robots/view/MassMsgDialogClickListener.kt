/*
 * Shows an alert with the fragment's HTML disableMassMsg text and a single OK button that only
 * closes it.
 */
package com.zenlaro.client.feature.robots.view

import android.support.v7.app.AlertDialog
import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.common.util.makeHtmlString

class MassMsgDialogClickListener(private val fragment: RobotsPrivateFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // requireContext throws if the fragment is not attached when clicked.
        AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.dialog_title)
                .setMessage(makeHtmlString(fragment.personFuncConfig.disableMassMsg))
                .setPositiveButton(R.string.ok, null)
                .show()
    }
}
