/*
 * Confirms a successful set request by showing the view the state the listener requested. It is
 * the counterpart of SwitchFailedAction's rollback.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView

internal class SwitchSuccessAction(private val listener: SwitchComplaintListener) : MvpBasePresenter.ViewAction<ComplaintMvpView> {
    override fun run(view: ComplaintMvpView) {
        view.updateComplaintSwitchStatus(listener.isChecked)
    }
}
