package com.zenlaro.client.model.bean.complaint.latest

/**
 * One complaint: who complained about whom. repeal as in Exit; the object is the request body.
 */
class Latest {
    var id: String = ""
    var sender_nickname: String = ""
    var receiver_nickname: String = ""
    var repeal: Int = 0
    var action: String? = null
}
