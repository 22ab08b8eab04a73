/*
 * Shows an error toast for a failed private mass-message delete.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypePrivate

class DeleteFailedAction(private val message: String)
    : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypePrivate> {
    override fun run(view: MassMessageEditMvpViewTypePrivate) {
        // The view is not called; only the toast reports the failure, using the error text passed
        // in by DeleteListener.
        UiUtils.showErrorToast(R.string.mass_message_delete_failed, message)
    }
}
