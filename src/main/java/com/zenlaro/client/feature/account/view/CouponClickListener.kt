/*
 * Opens the coupon picker for a PaymentPermView. It sends the view's coupon list, the chosen
 * coupon id and the view type as intent extras.
 */
package com.zenlaro.client.feature.account.view

import android.content.Intent
import android.view.View
import com.zenlaro.client.model.bean.userdata.CouponInfo

class CouponClickListener(private val permView: PaymentPermView) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intentCoupon = Intent(permView.context, CouponSelectActivity::class.java)
        // The cast needs priceData.coupons to be an ArrayList at runtime, or the click throws
        // ClassCastException.
        intentCoupon.putParcelableArrayListExtra("coupons", permView.priceData.coupons as ArrayList<CouponInfo>)
        intentCoupon.putExtra("selectedCid", permView.priceData.selectedCid)
        intentCoupon.putExtra("paymentViewType", permView.type)
        permView.context.startActivity(intentCoupon)
    }

}
