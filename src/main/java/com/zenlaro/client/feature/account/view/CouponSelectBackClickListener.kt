package com.zenlaro.client.feature.account.view

import android.view.View

/**
 * Back leaves the coupon choice as it was.
 */
internal class CouponSelectBackClickListener(private val activity: CouponSelectActivity) : View.OnClickListener {

    /**
     * Finishes without setResult, so the caller gets RESULT_CANCELED.
     */
    override fun onClick(v: View?) {
        activity.finish()
    }
}
