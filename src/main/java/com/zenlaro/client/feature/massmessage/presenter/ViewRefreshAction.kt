/*
 * Reusable action for ifViewAttached that calls clearLastMid before loadData(true), so the reload
 * always follows the clear.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageListMvpView

object ViewRefreshAction : MvpBasePresenter.ViewAction<MassMessageListMvpView> {
    override fun run(view: MassMessageListMvpView) {
        view.clearLastMid()
        view.loadData(true)
    }
}
