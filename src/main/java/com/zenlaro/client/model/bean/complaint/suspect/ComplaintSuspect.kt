package com.zenlaro.client.model.bean.complaint.suspect

import com.zenlaro.client.model.bean.StatusResult

/**
 * Members complained about, and the nicknames of members without an id.
 */
data class ComplaintSuspect(var data: List<Suspect> = ArrayList(),
                            var noid_members: List<String> = ArrayList()) : StatusResult()
