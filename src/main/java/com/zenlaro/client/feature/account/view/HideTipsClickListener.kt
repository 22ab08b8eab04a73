/*
 * Closes the tips bar in AccountActivity and stores the current time in the preference that
 * matches the visible fragment. The expiring-tips time is stored for AccountPermPaidFragment and
 * the expired-tips time for AccountPermFreeFragment. Any other fragment only hides the bar.
 */
package com.zenlaro.client.feature.account.view

import android.view.View
import android.widget.LinearLayout
import com.zenlaro.client.R
import com.zenlaro.client.common.util.PreferenceStore

internal class HideTipsClickListener(private val activity: AccountActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val tipsBar = activity.findViewById<LinearLayout>(R.id.tips_bar)
        tipsBar!!.visibility = View.GONE

        if (activity.currentFragment is AccountPermPaidFragment) {
            PreferenceStore.setLastTimeCloseExpiringTips(System.currentTimeMillis())
        } else if (activity.currentFragment is AccountPermFreeFragment) {
            PreferenceStore.setLastTimeCloseExpiredTips(System.currentTimeMillis())
        }
    }
}
