package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageList
import com.zenlaro.client.model.bean.massmessage.MassMessageListData

/**
 * Load-content-error view of the mass message list, plus delete and on/off results.
 */
interface MassMessageListMvpView : MvpLceView<MassMessageList> {
    /**
     * Drops the rows of the deleted mass message.
     */
    fun deleteMassMessageSuccess(mmid: String)

    /**
     * Shows the new on/off status of the switched mass message.
     */
    fun switchOnOffMassMessageSuccess(massMessageListData: MassMessageListData, status: Int)

    /**
     * Makes the next load start from the first page.
     */
    fun clearLastMid()
}
