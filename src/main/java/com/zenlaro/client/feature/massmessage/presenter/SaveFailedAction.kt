/*
 * Group counterpart of PrivateSaveFailedAction. The group view learns the save failed, then an
 * error toast combines the save-failed string with GroupSaveListener's message.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup

class SaveFailedAction(private val message: String)
    : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypeGroup> {
    override fun run(view: MassMessageEditMvpViewTypeGroup) {
        view.saveMassMessageFailed()
        UiUtils.showErrorToast(R.string.mass_message_save_failed, message)
    }
}
