/*
 * Turns a diagnostic-send setting, delivered as an untyped value, into a view action that sets the
 * view's switch.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView
import com.zenlaro.client.model.bean.settings.DiagnosticSend

internal class ApplyDiagnosticSendStatus(private val diagnosticSend: Any)
  : MvpBasePresenter.ViewAction<StatisticsAllMvpView> {

  override fun run(view: StatisticsAllMvpView) {
    // Only status 1 means on, so a status of 0 or 2 both leave the switch off.
    view.diagnosticSendSwitchChanged((diagnosticSend as DiagnosticSend).status == 1)
  }
}
