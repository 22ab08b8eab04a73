/*
 * Tells the view that an exit repeal succeeded and passes along the exit held by the listener that
 * created this action.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

class ShowExitRepealAction(private val presenter: ExitRepealListener) : ViewAction<StatisticsAllMvpView> {

    override fun run(view: StatisticsAllMvpView) {
        view.exitRepealSuccess(presenter.exit)
    }
}
