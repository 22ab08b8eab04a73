/*
 * Reports the outcome of a smart chat update as view actions run through the presenter. Both
 * actions share smartChatReply: success leaves editing mode, while failure restores chat.status
 * from original.
 */
package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.zenlaro.client.feature.main.content.smartchat.bean.SmartChatReply
import com.zenlaro.client.model.loader.OnDataLoadListener

class SetSmartChatListener internal constructor(private val presenter: SmartChatPresenter,
                                    internal val smartChatReply: SmartChatReply) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        presenter.runViewAction(SmartChatLoadSuccessAction(this))
    }
    
    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runViewAction(SetSmartChatFailedAction(this, errorMessage))
    }
}
