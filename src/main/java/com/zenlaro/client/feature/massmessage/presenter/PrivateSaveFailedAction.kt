/*
 * Reports a failed private mass-message save. The view is told first, then an error toast shows
 * the save-failed string with the given message.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypePrivate

class PrivateSaveFailedAction(private val message: String)
    : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypePrivate> {

    override fun run(view: MassMessageEditMvpViewTypePrivate) {
        view.saveMassMessageFailed()
        UiUtils.showErrorToast(R.string.mass_message_save_failed, message)
    }
}
