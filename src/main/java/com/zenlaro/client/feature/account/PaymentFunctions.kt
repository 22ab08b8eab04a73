package com.zenlaro.client.feature.account

import android.app.Activity
import com.zenlaro.client.common.analytics.AliPayHelper
import com.zenlaro.client.common.analytics.WeChatPayHelper
import com.zenlaro.client.model.api.PayApi
import com.zenlaro.client.model.bean.account.params.GoodsDetail
import com.zenlaro.client.model.bean.account.params.OrderParams
import com.zenlaro.client.model.bean.account.params.PriceParams
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException
import java.lang.ref.WeakReference

/**
 * Asks the server for the price of the goods; the listener gets a Price.
 */
fun loadPriceData(goodsDetails: List<GoodsDetail>, listener: OnDataLoadListener) {
    val params = PriceParams()
    params.goods_detail = goodsDetails
    try {
        // A JSONException is only printed here; this function passes nothing to the listener.
        PayApi.queryPrice(params, listener)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

/**
 * Places the order with the server; the listener gets an Order.
 */
fun submitOrder(goodsDetails: List<GoodsDetail>, totalFee: Float, couponId: String, listener: OnDataLoadListener) {
    val params = OrderParams()
    params.goods_detail = goodsDetails
    params.total_fee = totalFee
    // "" when no coupon is used.
    params.coupon_id = couponId
    try {
        PayApi.placeOrder(params, listener)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

/**
 * Pays the order on the chosen platform: 1 WeChat, else Alipay (the codes of
 * PaymentPermConfirmView.payTypeOf). The result reaches PaymentResultHandler.
 */
@Suppress("UNUSED_PARAMETER")
fun startPlatformPay(activity: Activity, payPlatform: Int, orderId: String, renew: Boolean, permId: Int,
                     duration: Int, gids: List<String>) {
    // Any code other than 1, including 2, goes to Alipay.
    if (payPlatform == 1) {
        WeChatPayHelper.payByOrderId(orderId)
    } else {
        // The weak reference keeps a pending payment from holding a finished activity in memory.
        AliPayHelper.requestAliPay(WeakReference(activity), orderId)
    }
}
