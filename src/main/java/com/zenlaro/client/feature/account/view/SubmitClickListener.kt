/*
 * Handles the submit button of a PaymentPermView. It logs the submit, then posts a
 * PaymentSubmitEvent with goods, selected groups and the net price.
 */
package com.zenlaro.client.feature.account.view

import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.account.PaymentSubmitEvent
import org.greenrobot.eventbus.EventBus

class SubmitClickListener(private val permView: PaymentPermView) : View.OnClickListener {

    override fun onClick(v: View?) {
        permView.trackSubmitOrder()
        try {
            // A total of zero or less is treated as no group selected.
            if (permView.priceData.totalFee > 0) {
                val eventData = PaymentSubmitEvent(
                        permView.createGoodsDetails(),
                        permView.getGroupIds(permView.mSelectedGroups),
                        permView.getGroupNames(permView.mSelectedGroups),
                        permView.priceData.totalFee - permView.priceData.coupon_discount,
                        permView.priceData.selectedCid
                )
                EventBus.getDefault().post(eventData)
            } else {
                UiUtils.showToast(R.string.perm_no_group_select_tips)
            }
        } catch (e: Exception) {
            // Any exception while building the event, for example from createGoodsDetails, is
            // reported as a missing price rather than crashing the click.
            UiUtils.showToast(R.string.payment_submit_order_no_price_tips)
        }
    }

}
