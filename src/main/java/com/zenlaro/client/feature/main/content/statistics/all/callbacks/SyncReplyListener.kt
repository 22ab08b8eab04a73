/*
 * Receives the outcome of a reply sync and, if a view is attached, shows either a success toast or
 * an error toast with the failure message.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.zenlaro.client.model.loader.OnDataLoadListener

class SyncReplyListener internal constructor(
  private val presenter: StatisticsAllPresenter
) : OnDataLoadListener {

  override fun onDataLoaded(data: Any) {
    presenter.runIfViewAttached(ShowReplySyncSuccess)
  }

  override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
    presenter.runIfViewAttached(ShowReplySyncFailed(errorMessage))
  }
}
