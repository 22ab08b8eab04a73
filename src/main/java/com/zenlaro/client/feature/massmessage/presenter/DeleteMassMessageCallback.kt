package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.model.bean.massmessage.MassMessageListData

/**
 * A delete request's listener that keeps the item being deleted, read by MmidViewAction.
 */
interface DeleteMassMessageCallback {
    /**
     * The list item whose delete request this listener is waiting on.
     */
    val massMessageListData: MassMessageListData
}
