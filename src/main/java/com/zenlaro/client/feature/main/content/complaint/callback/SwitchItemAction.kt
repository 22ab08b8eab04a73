/*
 * Routes a switch toggle event to the view by widget id. Only complaint_switch_item_view is
 * handled, and events with any other id match no branch of the when, so nothing happens.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.view.SwitchItemViewEvent
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView

internal class SwitchItemAction(private val item: SwitchItemViewEvent) : MvpBasePresenter.ViewAction<ComplaintMvpView> {
    override fun run(view: ComplaintMvpView) {
        when (item.id) {
            R.id.complaint_switch_item_view -> {
                view.complaintSwitchChanged(item.checked)
            }
        }
    }
}
