/*
 * Runs the group mass-message record screen: list loading, resend and delete requests, and reloads
 * after edits. Loading goes through the base LCE presenter into ApiClient.listMassMessage. Resend
 * and delete each pass ApiClient an anonymous listener that tells the view on success and shows an
 * error toast with the server message on failure. attachView subscribes the presenter to the
 * default EventBus and detachView unsubscribes it, so edit events reach it only between those
 * calls.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.R
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.MassMessageEditSuccessEvent
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordMvpViewTypeGroup
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypeGroup
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class MassMessageRecordPresenterTypeGroup : BaseLcePresenter<MassMessageRecordTypeGroup, MassMessageRecordMvpViewTypeGroup>() {

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        // Record rows come from the group record list (massmessage/list), which answers this
        // presenter's MassMessageRecordTypeGroup; the list screen loads its settings elsewhere.
        ApiClient.listMassMessage(params,listener)
    }

    /**
     * 重发
     */
    fun resendMassMessage(mmid: String, timestamp: Long) {
        // If the ApiClient call throws JSONException, the trace is only printed and the view gets
        // no callback.
        try {
            ApiClient.resendMassMessage(mmid, timestamp, object : OnDataLoadListener {
                override fun onDataLoaded(data: Any) {
                    // A successful resend reports through resendMassMessageSuccess.
                    runOnView{ view ->
                        view.resendMassMessageSuccess()
                    }
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    runOnView {
                        // The toast combines the resend-failed string resource with the server's
                        // errorMessage.
                        UiUtils.showErrorToast(R.string.mass_message_resend_failed, errorMessage)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 删除
     */
    fun deleteMassMessage(massMessageListData: MassMessageRecordDataTypeGroup, timestamp: Long, type: Int) {
        try {
            // Only the mmid goes to the server, but the whole record is captured so the success
            // callback can hand the view that same object.
            ApiClient.deleteMassMessage(massMessageListData.mmid, timestamp, type, object: OnDataLoadListener {
                override fun onDataLoaded(data: Any) {
                    runOnView{ view ->
                        view.deleteMassMessageSuccess(massMessageListData)
                    }
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    runOnView {
                        UiUtils.showErrorToast(R.string.mass_message_delete_failed, errorMessage)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun attachView(view: MassMessageRecordMvpViewTypeGroup) {
        super.attachView(view)
        // Registration follows super.attachView, so the view is set before any event can reach
        // onEvent.
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        // Each attach must be matched by this detach, because EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: MassMessageEditSuccessEvent) {
        runOnView {
            // Passing true reloads the list as a pull-to-refresh after a
            // MassMessageEditSuccessEvent.
            it.loadData(true)
        }
    }
}
