package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatMvpView

internal class SmartChatLoadSuccessAction(private val listener: SetSmartChatListener) : MvpBasePresenter.ViewAction<SmartChatMvpView> {
    override fun run(view: SmartChatMvpView) {
        // Leaves the edit form only after the server accepted the update.
        listener.smartChatReply.editing = false
        view.setSmartChatSuccess()
    }
}
