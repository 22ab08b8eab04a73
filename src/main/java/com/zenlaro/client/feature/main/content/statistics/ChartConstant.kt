/*
 * Integer codes for the history chart kinds; ChartHelper.initLineChart passes one to
 * getPointValue, which uses it to choose the plotted value.
 */
package com.zenlaro.client.feature.main.content.statistics

object ChartConstant {

    const val CHART_TYPE_HISTORY_HEALTH = 0
    const val CHART_TYPE_HISTORY_MESSAGE = 1
    const val CHART_TYPE_HISTORY_USER = 2

}
