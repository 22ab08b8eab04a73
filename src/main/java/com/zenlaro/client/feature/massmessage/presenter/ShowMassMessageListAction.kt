package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageListMvpView

/**
 * Shows on the list the item and the status (its position field) held by the switch listener.
 */
class ShowMassMessageListAction(private val source: SwitchOnOffLoadListener) : MvpBasePresenter.ViewAction<MassMessageListMvpView> {
    override fun run(view: MassMessageListMvpView) {
        view.switchOnOffMassMessageSuccess(source.listData, source.position)
    }
}
