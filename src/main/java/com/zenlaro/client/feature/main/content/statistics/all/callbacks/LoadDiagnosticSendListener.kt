/*
 * Receives the loaded diagnostic-send setting and, when a view is attached, passes it on as an
 * ApplyDiagnosticSendStatus action.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.zenlaro.client.model.loader.OnDataLoadListener

class LoadDiagnosticSendListener internal constructor(
  private val presenter: StatisticsAllPresenter
) : OnDataLoadListener {

  override fun onDataLoaded(data: Any) {
    presenter.runIfViewAttached(ApplyDiagnosticSendStatus(data))
  }

  /**
   * Load failures are ignored, so the switch keeps whatever state it already had.
   */
  override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
    // Keep silent
  }
}
