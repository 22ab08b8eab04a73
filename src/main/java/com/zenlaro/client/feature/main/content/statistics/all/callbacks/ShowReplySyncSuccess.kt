/*
 * Shows a success toast once a reply sync finishes.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView

/**
 * It holds no state, so a single shared instance serves every successful sync.
 */
internal object ShowReplySyncSuccess : MvpBasePresenter.ViewAction<StatisticsAllMvpView> {

  override fun run(view: StatisticsAllMvpView) {
    UiUtils.showToast(R.string.reply_sync_success)
  }
}
