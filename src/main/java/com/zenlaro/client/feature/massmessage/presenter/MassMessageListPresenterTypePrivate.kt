/*
 * List presenter for private mass messages. It loads the list through the base loadData path and
 * sends delete and on/off switch requests scoped by mRid. Delete results come back through an
 * anonymous listener that also carries the list item, so MmidViewAction receives the affected
 * item. mRid must be set before delete or switch is called, or the lateinit access throws.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageListData
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

class MassMessageListPresenterTypePrivate : MassMessageListPresenterAbstract() {

    lateinit var mRid: String

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        ApiClient
            .listPrivateMassMessage(params, listener)
    }

    override fun deleteMassMessage(massMessageListData: MassMessageListData) {
        try {
            ApiClient.deletePrivateMassMessage(massMessageListData.mmid, 0, 1, mRid, object : OnDataLoadListener, DeleteMassMessageCallback {
                override val massMessageListData = massMessageListData

                override fun onDataLoaded(data: Any) {
                    ifViewAttached(MmidViewAction(this))
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    // On failure this only shows a toast with the server's message and leaves the
                    // list unchanged.
                    ifViewAttached { UiUtils.showErrorToast(R.string.mass_message_delete_failed, errorMessage) }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun switchOnOffMassMessage(massMessageListData: MassMessageListData, status: Int) {
        try {
            ApiClient
                .switchStatusPrivateMassMessage(massMessageListData.mmid, status, mRid, SwitchOnOffLoadListener(this, massMessageListData, status))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
