/*
 * Contract through which a presenter reports to the group mass message edit screen. Besides the
 * load-content-error states for the group detail, it carries the results of delete and save, and
 * the group picked for the edited message.
 */
package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData

/**
 * 类说明 : UI交互接口
 */
interface MassMessageEditMvpViewTypeGroup:MvpLceView<MassMessageDetailTypeGroup>{
    /**
     * Called with the deleted message once the delete request succeeds.
     */
    fun deleteMassMessageSuccess(messageData: MassMessageDetailDataTypeGroup)
    fun saveMassMessageSuccess()
    fun updateMassMessageGroup(selectedGroupData: MassMessageGroupData)
    fun saveMassMessageFailed()
}
