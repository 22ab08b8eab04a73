package com.zenlaro.client.model.bean.massmessage

import com.zenlaro.client.model.bean.StatusResult

/**
 * 群发消息——群发到私聊——详情
 */
data class MassMessageDetailTypePrivate(
        var data: MassMessageDetailDataTypePrivate
) : StatusResult()
