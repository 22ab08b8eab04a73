package com.zenlaro.client.feature.account.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.account.PaymentPayEvent
import com.zenlaro.client.feature.account.view.PaymentMvpView

/**
 * Passes the five fields of the pay event to the view in order, to pay the order.
 */
private class ShowAccountInfo<V>(private val info: PaymentPayEvent): MvpBasePresenter.ViewAction<PaymentMvpView> {
    override fun run(view: PaymentMvpView) {
        info.run { view.platformPay(payPlatform, orderId, permId, duration, gids) }
    }
}
