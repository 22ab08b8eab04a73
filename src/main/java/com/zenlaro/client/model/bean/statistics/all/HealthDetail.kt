package com.zenlaro.client.model.bean.statistics.all

/**
 * One health item: its score out of the full score fscore.
 */
class HealthDetail {
    var name: String = ""
    var score: Float = 0f
    var fscore: Float = 0f
}
