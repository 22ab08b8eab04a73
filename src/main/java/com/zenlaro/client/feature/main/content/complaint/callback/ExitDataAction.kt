/*
 * Delivers loaded exit data to the view. The payload is held as Any and cast to ComplaintExit only
 * when run, at view-update time.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit

internal class ExitDataAction(private val data: Any) : MvpBasePresenter.ViewAction<ComplaintMvpView> {
    override fun run(view: ComplaintMvpView) {
        view.updateComplaintExit(data as ComplaintExit)
    }
}
