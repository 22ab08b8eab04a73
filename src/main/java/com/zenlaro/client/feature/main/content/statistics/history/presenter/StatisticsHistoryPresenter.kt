/*
 * Fetches statistics history by passing the request parameters and the load listener straight to
 * ApiClient.requestStatisticsHistory. The pullToRefresh flag is accepted but not used in the
 * request.
 */
package com.zenlaro.client.feature.main.content.statistics.history.presenter

import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.main.content.statistics.history.view.StatisticsHistoryMvpView
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory
import com.zenlaro.client.model.loader.OnDataLoadListener

class StatisticsHistoryPresenter : BaseLcePresenter<StatisticsHistory, StatisticsHistoryMvpView>() {
    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        ApiClient.requestStatisticsHistory(params, listener)
    }
}
