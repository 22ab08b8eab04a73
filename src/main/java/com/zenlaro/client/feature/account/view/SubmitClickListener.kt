package com.zenlaro.client.feature.account.view

import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.account.PaymentSubmitEvent
import org.greenrobot.eventbus.EventBus

class SubmitClickListener(private val permView: PaymentPermView) : View.OnClickListener {

    override fun onClick(v: View?) {
        PaymentPermView.trackSubmitOrder(permView)
        try {
            // A total of zero or less counts as "no group selected" and no order is sent.
            if (PaymentPermView.getPriceData(permView).totalFee > 0) {
                val eventData = PaymentSubmitEvent(
                        PaymentPermView.createGoodsDetails(permView),
                        PaymentPermView.getGroupIds(permView, PaymentPermView.getSelectedGroups(permView)),
                        PaymentPermView.getGroupNames(permView, PaymentPermView.getSelectedGroups(permView)),
                        PaymentPermView.getPriceData(permView).totalFee - PaymentPermView.getPriceData(permView).coupon_discount,
                        PaymentPermView.getPriceData(permView).selectedCid
                )
                EventBus.getDefault().post(eventData)
            } else {
                UiUtils.showToast(R.string.perm_no_group_select_tips)
            }
        } catch (e: Exception) {
            UiUtils.showToast(R.string.payment_submit_order_no_price_tips)
        }
    }

}
