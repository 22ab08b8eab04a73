/*
 * Gives the attached view the loaded complaint exit data so it can refresh its display.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit

class ShowComplaintExitAction(private val data: Any) : ViewAction<StatisticsAllMvpView> {

    override fun run(view: StatisticsAllMvpView) {
        // If the loader delivers any type other than ComplaintExit, this cast throws
        // ClassCastException.
        view.updateComplaintExit(data as ComplaintExit)
    }
}
