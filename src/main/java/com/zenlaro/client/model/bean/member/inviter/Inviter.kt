package com.zenlaro.client.model.bean.member.inviter

/**
 * One inviter with the nicknames and counts of those invited and of those who stayed.
 */
class Inviter {
    var inviter: String = ""
    var invitee_nickname: Array<String> = arrayOf()
    /**
     * A separate count; nothing keeps it equal to invitee_nickname.size.
     */
    var invitee_num: Int = 0
    var keep_nickname: Array<String> = arrayOf()
    var keep_num: Int = 0
}
