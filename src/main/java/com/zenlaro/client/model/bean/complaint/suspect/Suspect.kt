package com.zenlaro.client.model.bean.complaint.suspect

/**
 * One member complained about: the total and the count per reason.
 */
class Suspect {
    var nickname: String = ""
    var total: Int = 0
    var ad: Int = 0
    var abuse: Int = 0
    var cheat: Int = 0
    var sexy: Int = 0
    var other: Int = 0
}
