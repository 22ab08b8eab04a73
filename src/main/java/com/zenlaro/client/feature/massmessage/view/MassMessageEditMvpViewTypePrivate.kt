/*
 * Contract through which a presenter reports to the private mass message edit screen. Besides the
 * load-content-error states for the private detail, it carries the results of delete and save, and
 * the friends picked for the edited message.
 */
package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendData

/**
 * 类说明 : UI交互接口
 */
interface MassMessageEditMvpViewTypePrivate:MvpLceView<MassMessageDetailTypePrivate>{
    /**
     * Called with the deleted message once the delete request succeeds.
     */
    fun deleteMassMessageSuccess(messageData: MassMessageDetailDataTypePrivate)
    fun saveMassMessageSuccess()
    fun updateMassMessageFriends(selectedFriendsData: MassMessageFriendData)
    fun saveMassMessageFailed()
}
