package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypeGroup

/**
 * Load-content-error view for group message records, plus resend and delete results.
 */
interface MassMessageRecordMvpViewTypeGroup : MvpLceView<MassMessageRecordTypeGroup> {
    /**
     * Called with the deleted record once the delete request succeeds.
     */
    fun deleteMassMessageSuccess(massMessageListData: MassMessageRecordDataTypeGroup)
    /**
     * Called after a resend request succeeds.
     */
    fun resendMassMessageSuccess()
}
