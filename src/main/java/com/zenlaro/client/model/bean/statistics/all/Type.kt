package com.zenlaro.client.model.bean.statistics.all

/**
 * One category of a message or user analysis, with its count and share in percent.
 */
class Type {
    var type: String = ""
    var count: Int = 0
    var percentage: Float = 0f
}
