package com.zenlaro.client.model.bean.statistics

/**
 * Averages matching the counts of Overview.
 */
class OverviewAverage {
    var user: Float = 0f
    var enterMemNum: Float = 0f
    var exitMemNum: Float = 0f
    var activeMemNum: Float = 0f
    var msg: Float = 0f
    var last: Float = 0f
}
