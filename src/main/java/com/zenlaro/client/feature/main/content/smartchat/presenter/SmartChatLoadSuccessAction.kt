package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatMvpView

internal class SmartChatLoadSuccessAction(private val listener: SetSmartChatListener) : MvpBasePresenter.ViewAction<SmartChatMvpView> {
    override fun run(view: SmartChatMvpView) {
        // Clears the changed flag only after the server accepted the update.
        listener.smartChatReply.setChanged(false)
        view.setSmartChatSuccess()
    }
}
