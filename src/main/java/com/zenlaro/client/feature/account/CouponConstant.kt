/*
 * Coupon type codes and the intent extra keys for passing coupons and the selected coupon id.
 */
package com.zenlaro.client.feature.account

object CouponConstant {

    const val COUPON_TYPE_DISCOUNT = 1 // 折扣券

    const val COUPON_TYPE_IMMEDIATE = 2 // 立减券

    const val COUPON_TYPE_PERCENT = 3 // 百分比折扣

    const val COUPON_INTENT_KEY_COUPONS = "coupons"

    const val COUPON_INTENT_KEY_SELECTED_CID = "selectedCid"
}
