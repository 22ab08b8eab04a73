/*
 * View contract a presenter drives for group mass-message records: MvpLceView's loading, content
 * and error callbacks for MassMessageRecordTypeGroup, plus showing list data and confirming a
 * delete.
 */
package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypeGroup

interface MassMessageRecordGroupMvpView : MvpLceView<MassMessageRecordTypeGroup> {
    fun showMassMessageListData(massMessageListData: MassMessageRecordDataTypeGroup)
    fun showDeleteSuccess()
}
