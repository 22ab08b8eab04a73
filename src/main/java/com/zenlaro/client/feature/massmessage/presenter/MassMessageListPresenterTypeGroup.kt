/*
 * Group-type presenter that sends delete and on/off requests through ApiClient and reports the
 * result to the view asynchronously through OnDataLoadListener callbacks. On success the view gets
 * the affected item. On failure an error toast combines a string resource with the server's
 * message. Loading passes its params straight to requestMassMessage.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageListData
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

class MassMessageListPresenterTypeGroup : MassMessageListPresenterAbstract() {

    override fun deleteMassMessage(massMessageListData: MassMessageListData) {

        // A JSONException thrown while building the request is only printed, so neither callback
        // runs and the view gets no feedback.
        try {
            ApiClient.deleteMassMessage(massMessageListData.mmid, 0L, 1, object : OnDataLoadListener {
                override fun onDataLoaded(data: Any) {
                    ifViewAttached { view ->
                        view.deleteMassMessageSuccess(massMessageListData.mmid)
                    }
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    // The toast is shown only while a view is attached, even though the view
                    // itself is not used.
                    ifViewAttached { view ->
                        UiUtils.showErrorToast(R.string.mass_message_delete_failed, errorMessage)
                    }
                }

            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun switchOnOffMassMessage(massMessageListData: MassMessageListData, status: Int) {
        try {
            ApiClient.switchStatusMassMessage(massMessageListData.mmid, status, object : OnDataLoadListener {
                override fun onDataLoaded(data: Any) {
                    // The view receives the status that was requested, not a value read from the
                    // response data.
                    ifViewAttached { view ->
                        view.switchOnOffMassMessageSuccess(massMessageListData, status)
                    }
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    ifViewAttached { view ->
                        UiUtils.showErrorToast(R.string.mass_message_switch_failed, errorMessage)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * pullToRefresh is ignored, and the caller's listener receives the API result directly.
     */
    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        ApiClient.requestMassMessage(params, listener)
    }
}
