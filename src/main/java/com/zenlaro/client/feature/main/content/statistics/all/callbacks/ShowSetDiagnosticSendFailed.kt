/*
 * Handles a failed diagnostic-send change by resetting the switch and showing the error.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

internal class ShowSetDiagnosticSendFailed(
  private val listener: SetDiagnosticSendListener,
  private val message: String
) : MvpBasePresenter.ViewAction<StatisticsAllMvpView> {

  override fun run(view: StatisticsAllMvpView) {
    // Shows the opposite of the requested value, so a failed attempt to enable (enabled = true)
    // leaves the switch off.
    view.diagnosticSendSwitchChanged(!listener.enabled)
    UiUtils.showErrorToast(R.string.set_failed, message)
  }
}
