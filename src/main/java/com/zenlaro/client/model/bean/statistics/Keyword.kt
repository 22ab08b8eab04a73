package com.zenlaro.client.model.bean.statistics

/**
 * One row of the hot keyword ranking.
 */
class Keyword {
    var word: String = ""
    var count: Int = 0
}
