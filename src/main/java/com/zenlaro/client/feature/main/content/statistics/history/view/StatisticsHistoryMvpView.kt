/*
 * Declares the load-content-error view contract whose content is one StatisticsHistory.
 */
package com.zenlaro.client.feature.main.content.statistics.history.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory

interface StatisticsHistoryMvpView : MvpLceView<StatisticsHistory>
