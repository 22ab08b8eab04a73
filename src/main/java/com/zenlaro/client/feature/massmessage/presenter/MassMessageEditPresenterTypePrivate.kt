/*
 * Presenter for editing a private mass message, sending the detail, add, modify and delete
 * requests. Each request gets a listener object. The listener later calls applyToView with a
 * ViewAction, so a result reaches the view only while one is attached. EventBus registration
 * follows the view's attach and detach, so friend-selection events are handled only between those
 * calls.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.massmessage.MassMessageSelectFriendsEvent
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypePrivate
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypePrivate
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class MassMessageEditPresenterTypePrivate
    : BaseLcePresenter<MassMessageDetailTypePrivate, MassMessageEditMvpViewTypePrivate>() {

    // Lets the listener classes reach the protected ifViewAttached.
    fun applyToView(action: MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypePrivate>) {
        ifViewAttached(action)
    }

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        // The detail request reports back through the listener supplied by the caller.
        ApiClient.requestPrivateMassMessageDetail(params, listener)
    }

    fun saveMassMessage(isAdd: Boolean, massMessageDetailData: MassMessageDetailDataTypePrivate) {

        // A new listener per call, so each save reports its own outcome.
        val listener = PrivateSaveListener(this)
        try {
            // isAdd picks between creating a new message and modifying an existing one; both
            // report to the same listener type.
            if (isAdd) {
                ApiClient.savePrivateMassMessage(massMessageDetailData, listener)
            } else {
                ApiClient.modifyPrivateMassMessage(massMessageDetailData, listener)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun deleteMassMessage(massMessageDetailData: MassMessageDetailDataTypePrivate) {
        try {
            ApiClient.deleteMassMessage(massMessageDetailData.mmid,
                    0L, 1, DeleteListener(this, massMessageDetailData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun attachView(view: MassMessageEditMvpViewTypePrivate) {
        super.attachView(view)
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }

    // Forwards the selected friends to the view, and drops the event if no view is attached.
    @Subscribe
    fun onEvent(event: MassMessageSelectFriendsEvent) {
        ifViewAttached(SelectFriendsEventAction(event))
    }

}
