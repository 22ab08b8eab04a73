/*
 * Presenter for editing a group-type mass message. loadData fetches the detail through the base
 * LCE flow, and loadMassMessageGroup fetches the selectable groups. Save and delete send the
 * edited data to the server. Each request passes a listener that holds this presenter, so
 * responses come back to it asynchronously. Saving picks create or modify based on isAdd.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypeGroup
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

class MassMessageEditPresenterTypeGroup : BaseLcePresenter<MassMessageDetailTypeGroup, MassMessageEditMvpViewTypeGroup>() {

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        ApiClient.requestMassMessageDetail(params, listener)
    }

    fun loadMassMessageGroup() {
        ApiClient.requestMassMessageGroup(GroupLoadListener(this))
    }

    fun saveMassMessage(isAdd: Boolean, massMessageDetailData: MassMessageDetailDataTypeGroup) {
        val listener = GroupSaveListener(this)
        try {
            if (isAdd) {
                ApiClient.saveMassMessage(massMessageDetailData, listener)
            } else {
                ApiClient.modifyMassMessage(massMessageDetailData, listener)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun deleteMassMessage(massMessageDetailData: MassMessageDetailDataTypeGroup) {
        try {
            ApiClient.deleteMassMessage(massMessageDetailData.mmid, 0, 1, GroupDeleteListener(this, massMessageDetailData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
