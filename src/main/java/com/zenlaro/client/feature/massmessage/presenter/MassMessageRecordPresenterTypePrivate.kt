/*
 * Presenter for the private mass-message record list. Loads go to ApiClient, and resend and delete
 * calls pass listener objects that report back through the companion runOnView. An edit-success
 * event on EventBus triggers a pull-to-refresh reload.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.massmessage.MassMessageEditSuccessEvent
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordMvpViewTypePrivate
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypePrivate
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class MassMessageRecordPresenterTypePrivate : BaseLcePresenter<MassMessageRecordTypePrivate, MassMessageRecordMvpViewTypePrivate>() {

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        ApiClient.requestPrivateMassMessageRecord(params, listener)
    }

    fun resendMassMessage(mmid: String, timestamp: Long) {
        try {
            ApiClient.resendPrivateMassMessage(mmid, timestamp, ResendListener(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun deleteMassMessage(massMessageListData: MassMessageRecordDataTypePrivate, timestamp: Long, type: Int, rid: String) {
        try {
            // The whole record goes to RecordDeleteListener so that success can hand the view the
            // exact item that was removed.
            ApiClient.deletePrivateMassMessage(massMessageListData.mmid, timestamp, type, rid, RecordDeleteListener(this, massMessageListData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun attachView(view: MassMessageRecordMvpViewTypePrivate) {
        super.attachView(view)
        // Registration comes after super.attachView so an event that arrives at once finds the
        // view attached. EventBus throws on a second register, so every attach needs the matching
        // unregister in detachView.
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: MassMessageEditSuccessEvent) {
        // No threadMode is set, so this runs on the posting thread. When no view is attached, the
        // reload is skipped.
        ifViewAttached(StartRefreshAction)
    }

    companion object {

        // Lets the listener classes run view actions through the protected presenter method
        internal fun runOnView(presenter: MassMessageRecordPresenterTypePrivate, action: MvpBasePresenter.ViewAction<MassMessageRecordMvpViewTypePrivate>) {
            presenter.ifViewAttached(action)
        }
    }
}
