package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatMvpView

internal class SetSmartChatFailedAction(private val listener: SetSmartChatListener,
                                        private val errorMessage: String) : MvpBasePresenter.ViewAction<SmartChatMvpView> {
    override fun run(view: SmartChatMvpView) {
        var messageId: Int
        // A differing status means the failed request was a switch toggle; otherwise it was a
        // plain save.
        if (listener.smartChatReply.original.status != listener.smartChatReply.chat.status) {
            // chat holds the requested status, so 1 means switching on failed.
            messageId = if (listener.smartChatReply.chat.status == 1) {
                R.string.reply_switch_on_failed
            } else {
                R.string.reply_switch_off_failed
            }
            // Rolls the edited status back to the value in original so the switch matches the
            // server again.
            listener.smartChatReply.chat.status = listener.smartChatReply.original.status
        } else {
            messageId = R.string.reply_save_failed
        }

        UiUtils.showErrorToast(messageId,errorMessage)
    }
}
