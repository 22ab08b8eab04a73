/*
 * Rolls the switch back after a failed set request, then shows an error toast that pairs the
 * set_failed text with the returned message.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView

internal class SwitchFailedAction(private val listener: SwitchComplaintListener, private val errorMessage: String) : MvpBasePresenter.ViewAction<ComplaintMvpView> {
    override fun run(view: ComplaintMvpView) {
        // A request to turn the switch on (true) shows false here, which returns the switch to
        // off.
        view.updateComplaintSwitchStatus(!listener.isChecked)
        UiUtils.showErrorToast(R.string.set_failed, errorMessage)
    }
}
