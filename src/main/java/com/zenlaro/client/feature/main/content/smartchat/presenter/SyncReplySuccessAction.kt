/*
 * Shows a sync-success toast; it holds no state, so it is a single object that every successful
 * sync reuses.
 */
package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatMvpView

internal object SyncReplySuccessAction : MvpBasePresenter.ViewAction<SmartChatMvpView> {
    override fun run(view: SmartChatMvpView) {
        UiUtils.showToast(R.string.reply_sync_success)
    }
}
