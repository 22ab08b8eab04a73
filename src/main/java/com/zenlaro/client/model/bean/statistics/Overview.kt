package com.zenlaro.client.model.bean.statistics

/**
 * Day overview of a group: counts plus their averages.
 */
class Overview {
    var userCount: Int = 0
    var enterMemNum: Int = 0
    var exitMemNum: Int = 0
    var activeMemNum: Int = 0
    var msgCount: Int = 0
    var last: Int = 0
    var average: OverviewAverage? = null
}
