package com.zenlaro.client.model.bean.complaint.latest

import com.zenlaro.client.model.bean.StatusResult

/**
 * The latest complaints in the group; on_off 1 means complaint cleaning is switched on.
 */
data class ComplaintLatest(var data: List<Latest> = ArrayList(),
                           var on_off: Int = 0) : StatusResult()
