/*
 * Shows a sync-failed error toast with the server's message; the view argument is unused, and the
 * action runs only while a view is attached.
 */
package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatMvpView

internal class SyncReplyFailedAction(private val errorMessage: String) : MvpBasePresenter.ViewAction<SmartChatMvpView> {
    override fun run(view: SmartChatMvpView) {
        UiUtils.showErrorToast(R.string.reply_sync_failed, errorMessage)
    }
}
