package com.zenlaro.client.model.bean.complaint.exit

import com.zenlaro.client.model.bean.StatusResult

/**
 * Members who left the group, each with its complaint state.
 */
data class ComplaintExit(var data: List<Exit> = ArrayList()) : StatusResult()
