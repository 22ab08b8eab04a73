/*
 * Failure action for a group delete on the edit screen. It shows the delete-failed error toast
 * with the server message through UiUtils and leaves the view untouched.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup

internal class ShowGroupDeleteFailedToast(val message: String) : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypeGroup> {

        override fun run(view: MassMessageEditMvpViewTypeGroup) {
            UiUtils.showErrorToast(R.string.mass_message_delete_failed, message)
        }
    }
