/*
 * Forwards a switch toggle to the view's updateDiagnosticSend with the new checked state, but only
 * when the event came from the diagnostic-send switch.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.view.SwitchItemViewEvent
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

internal class ShowDiagnosticSwitchItem(
  private val holder: SwitchItemViewEvent
) : MvpBasePresenter.ViewAction<StatisticsAllMvpView> {

  override fun run(view: StatisticsAllMvpView) {
    val id = holder.id
    // Events from any other switch id match no branch and are dropped.
    when (id) {
      R.id.diagnostic_send_switch_item_view -> view.updateDiagnosticSend(holder.checked)
    }
  }
}
