/*
 * Applies a successful diagnostic-send change to the view by setting the switch to the value that
 * the request's listener was created with.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

internal class ApplySetDiagnosticSend(private val listener: SetDiagnosticSendListener)
  : MvpBasePresenter.ViewAction<StatisticsAllMvpView> {

  override fun run(view: StatisticsAllMvpView) {
    view.diagnosticSendSwitchChanged(listener.enabled)
  }
}
