/*
 * A view action that shows a delete-failed error toast with the given message text. Run ignores
 * the view it receives and only uses it as the trigger.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.view.MassMessageListMvpView

class DeleteFailedToastAction(private val message: String) : MvpBasePresenter.ViewAction<MassMessageListMvpView> {
    override fun run(view: MassMessageListMvpView) {
        UiUtils.showErrorToast(R.string.mass_message_delete_failed, message)
    }
}
