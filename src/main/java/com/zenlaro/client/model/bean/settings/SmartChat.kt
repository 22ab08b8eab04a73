package com.zenlaro.client.model.bean.settings

import com.zenlaro.client.model.bean.StatusResult

/**
 * Smart chat setting of a group: status 1 is on; the times are the daily range in seconds of the
 * day.
 */
data class SmartChat(var status: Int = 0,
                     var startTime: Long = 0,
                     var endTime: Long = 0) : StatusResult()
