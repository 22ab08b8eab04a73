package com.zenlaro.client.model.bean.massmessage

import com.zenlaro.client.model.bean.StatusResult

/**
 * 群发消息——群发到群
 */
data class MassMessageGroup(
        var data: MassMessageGroupData
) : StatusResult()
