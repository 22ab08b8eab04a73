/*
 * Listens for the result of a request that sets diagnostic sending. It keeps the requested value
 * in enabled, so the view actions can show it on success or undo it on failure.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.zenlaro.client.model.loader.OnDataLoadListener

class SetDiagnosticSendListener internal constructor(
  private val presenter: StatisticsAllPresenter,
  internal val enabled: Boolean
) : OnDataLoadListener {

  override fun onDataLoaded(data: Any) {
    presenter.runIfViewAttached(ApplySetDiagnosticSend(this))
  }

  override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
    presenter.runIfViewAttached(ShowSetDiagnosticSendFailed(this, errorMessage))
  }
}
