/*
 * Base presenter for a mass-message list. It reacts to edit and remove success events from the
 * default EventBus by refreshing the attached view. Subclasses supply deletion, on/off switching
 * and loading.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.massmessage.MassMessageEditSuccessEvent
import com.zenlaro.client.feature.massmessage.MassMessageRemoveSuccessEvent
import com.zenlaro.client.feature.massmessage.view.MassMessageListMvpView
import com.zenlaro.client.model.bean.massmessage.MassMessageList
import com.zenlaro.client.model.bean.massmessage.MassMessageListData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class MassMessageListPresenterAbstract : BaseLcePresenter<MassMessageList, MassMessageListMvpView>() {

    abstract fun deleteMassMessage(massMessageListData: MassMessageListData)
    abstract fun switchOnOffMassMessage(massMessageListData: MassMessageListData, status: Int)

    @Subscribe
    fun onEvent(event: MassMessageEditSuccessEvent) {
        // On an edit success, the shared ViewRefreshAction calls clearLastMid and then reloads
        // with pull-to-refresh.
        ifViewAttached(ViewRefreshAction)
    }

    @Subscribe
    fun onEvent(event: MassMessageRemoveSuccessEvent) {
        // On a removal, the view first drops the item by the event's mmid and then reloads;
        // clearLastMid is not called here, unlike the edit path.
        ifViewAttached { view ->
            view.deleteMassMessageSuccess(event.mmid)
            view.loadData(true)
        }
    }

    // Edit and remove events are only received while a view is attached.
    override fun attachView(view: MassMessageListMvpView) {
        super.attachView(view)
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }
}
