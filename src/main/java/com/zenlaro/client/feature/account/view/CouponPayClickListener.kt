package com.zenlaro.client.feature.account.view

import android.view.View
import com.zenlaro.client.feature.main.UserDataManager

/**
 * Coupons are spent when paying, so the coupon page's button opens the payment screen.
 */
internal class CouponPayClickListener(private val fragment: AccountCouponFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // requireContext throws if the fragment is no longer attached.
        UserDataManager.openPaymentActivity(fragment.requireContext(), 2, false, null, null)
    }
}
