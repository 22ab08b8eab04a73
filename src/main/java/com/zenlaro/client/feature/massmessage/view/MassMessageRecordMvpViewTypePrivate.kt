package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypePrivate

/**
 * Private-chat counterpart of the group record view, taking private record data.
 */
interface MassMessageRecordMvpViewTypePrivate : MvpLceView<MassMessageRecordTypePrivate> {
    /**
     * Called with the deleted record once the delete request succeeds.
     */
    fun deleteMassMessageSuccess(massMessageListData: MassMessageRecordDataTypePrivate)
    /**
     * Called after a resend request succeeds.
     */
    fun resendMassMessageSuccess()
}
