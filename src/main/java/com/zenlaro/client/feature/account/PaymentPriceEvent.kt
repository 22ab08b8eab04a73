/*
 * Mutable holder pairing a GoodsDetail list with a PaymentPermView.
 */
package com.zenlaro.client.feature.account

import com.zenlaro.client.feature.account.view.PaymentPermView
import com.zenlaro.client.model.bean.account.params.GoodsDetail

class PaymentPriceEvent(
    var goodsDetails: List<GoodsDetail>,
    var view: PaymentPermView
)
