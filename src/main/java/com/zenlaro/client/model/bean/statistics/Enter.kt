package com.zenlaro.client.model.bean.statistics

/**
 * One member who joined: who was invited and by whom.
 */
class Enter {
    var invitee: String = ""
    var inviter: String = ""
}
