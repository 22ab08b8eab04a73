/*
 * View action that reports a submitted order by passing the event's goods details, group ids and
 * group names, plus the result's data after a cast to Order, to submitOrderSuccess.
 */
package com.zenlaro.client.feature.account.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.account.PaymentSubmitEvent
import com.zenlaro.client.feature.account.view.PaymentMvpView
import com.zenlaro.client.model.bean.account.result.Order

private class ShowOrderResult<V>(private val event: PaymentSubmitEvent, private val result: Any?): MvpBasePresenter.ViewAction<PaymentMvpView> {
    override fun run(view: PaymentMvpView) {
        event.run { view.submitOrderSuccess(goodsDetails, groupIds, groupNames, (result as Order).data) }
    }
}
