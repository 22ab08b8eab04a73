/*
 * Failure action for a record delete. It shows an error toast built from the delete-failed string
 * resource and the server message, going through UiUtils rather than the view passed in.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordMvpViewTypePrivate

internal class ShowDeleteFailedToast(val message: String) : MvpBasePresenter.ViewAction<MassMessageRecordMvpViewTypePrivate> {

        override fun run(view: MassMessageRecordMvpViewTypePrivate) {
            UiUtils.showErrorToast(R.string.mass_message_delete_failed, message)
        }
    }
