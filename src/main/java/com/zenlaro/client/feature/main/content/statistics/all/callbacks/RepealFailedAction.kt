/*
 * Shows an error toast when a repeal fails, pairing a fixed string resource with the server's
 * message; the view passed to it is not used.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

class RepealFailedAction(private val message: String) : ViewAction<StatisticsAllMvpView> {

    override fun run(view: StatisticsAllMvpView)
        = UiUtils.showErrorToast(R.string.complaint_repeal_failed, message)
}
