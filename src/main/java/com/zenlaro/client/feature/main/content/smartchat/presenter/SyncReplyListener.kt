/*
 * Turns the result of SmartChatPresenter.syncReply into a toast action on the view; the error code
 * and server-error flag are ignored.
 */
package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.zenlaro.client.model.loader.OnDataLoadListener

class SyncReplyListener internal constructor(private val presenter: SmartChatPresenter) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        presenter.runViewAction(SyncReplySuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runViewAction(SyncReplyFailedAction(errorMessage))
    }
}
