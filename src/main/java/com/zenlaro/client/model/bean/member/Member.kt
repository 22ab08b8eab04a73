package com.zenlaro.client.model.bean.member

/**
 * One group member; username comes first, so destructuring a Member gives its username.
 */
data class Member(var username: String = "",
                  var nickname: String = "",
                  var level: Int = 0,
                  var dayCount: Int = 0,
                  var remove: Int = 0)
