/*
 * Bean adding a CouponInfo payload, defaulting to a fresh instance, to StatusResult.
 */
package com.zenlaro.client.model.bean.userdata

import com.zenlaro.client.model.bean.StatusResult

/**
 * Generated equals, hashCode and copy cover only data, ignoring inherited StatusResult fields.
 */
data class Coupon(
        var data: CouponInfo = CouponInfo()
) : StatusResult()
