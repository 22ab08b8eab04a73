/*
 * Stateless view action that passes the view a default-constructed ComplaintExit, so a failed exit
 * load still updates that section of the screen.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit

internal object EmptyExitAction : MvpBasePresenter.ViewAction<ComplaintMvpView> {
    override fun run(view: ComplaintMvpView) {
        view.updateComplaintExit(ComplaintExit())
    }
}
