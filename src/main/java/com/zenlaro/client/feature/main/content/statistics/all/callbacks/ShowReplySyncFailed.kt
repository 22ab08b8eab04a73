/*
 * Reports a failed reply sync with an error toast that combines a fixed text with the failure
 * message.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

internal class ShowReplySyncFailed(private val message: String) : MvpBasePresenter.ViewAction<StatisticsAllMvpView> {

  override fun run(view: StatisticsAllMvpView) {
    // The message from SyncReplyListener is shown together with the reply_sync_failed text.
    UiUtils.showErrorToast(R.string.reply_sync_failed, message)
  }
}
