package com.zenlaro.client.feature.account.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.account.AccountInfo
import com.zenlaro.client.feature.account.view.PaymentMvpView

/**
 * Passes the five fields of AccountInfo to the view in order, first to fifth, as the order prompt.
 */
private class ShowAccountInfo<V>(private val info: AccountInfo): MvpBasePresenter.ViewAction<PaymentMvpView> {
    override fun run(view: PaymentMvpView) {
        info.run { view.showOrderPrompt(first, second, third, fourth, fifth) }
    }
}
