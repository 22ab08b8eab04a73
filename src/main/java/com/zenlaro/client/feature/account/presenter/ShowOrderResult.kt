package com.zenlaro.client.feature.account.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.account.view.PaymentMvpView
import com.zenlaro.client.model.bean.account.result.Order

/**
 * Renders the order returned by a submission; result must be an Order or the cast fails with
 * ClassCastException.
 */
private class ShowOrderResult<V>(private val host: PaymentSubmitListener, private val result: Any?): MvpBasePresenter.ViewAction<PaymentMvpView> {
    override fun run(view: PaymentMvpView) {
        host.parent.goods.run { view.showGoodsOrder(normalList, premiumList, bonusList, (result as Order).data) }
    }
}
