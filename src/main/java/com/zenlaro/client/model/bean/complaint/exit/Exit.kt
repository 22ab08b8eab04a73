package com.zenlaro.client.model.bean.complaint.exit

/**
 * One member who left. repeal 1: a complaint can be made; 0: the complaint made can be repealed.
 * The whole object is the body of the complaint and repeal requests; action names the reason.
 */
class Exit {
    var id: String = ""
    var nickname: String = ""
    var repeal: Int = 1
    var action: String? = null
}
