/*
 * View action that, when run, uses UiUtils to show an error toast built from the order-submission
 * failure string and the stored message.
 */
package com.zenlaro.client.feature.account.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.account.view.PaymentMvpView

private class ShowSubmitFailedTips<V>(private val message: String): MvpBasePresenter.ViewAction<PaymentMvpView> {
    override fun run(view: PaymentMvpView) {
        UiUtils.showErrorToast(R.string.payment_submit_order_failed_tips, message)
    }
}
