package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageListMvpView

/**
 * Refreshes one list row from the item and position held by the switch listener.
 */
class ShowMassMessageListAction(private val source: SwitchOnOffMassMessageListener) : MvpBasePresenter.ViewAction<MassMessageListMvpView> {
    override fun run(view: MassMessageListMvpView) {
        view.refreshMassMessageItem(source.massMessageListData, source.position)
    }
}
