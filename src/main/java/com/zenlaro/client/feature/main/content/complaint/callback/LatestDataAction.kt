/*
 * Delivers loaded latest data to the view. The payload is held as Any and cast to ComplaintLatest
 * only when run, at view-update time.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest

internal class LatestDataAction(private val data: Any) : MvpBasePresenter.ViewAction<ComplaintMvpView> {
    override fun run(view: ComplaintMvpView) {
        view.updateComplaintLatest(data as ComplaintLatest)
    }
}
