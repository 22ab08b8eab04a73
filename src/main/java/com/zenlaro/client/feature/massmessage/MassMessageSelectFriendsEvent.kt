/*
 * Wraps one MassMessageFriendData so a friend selection can travel as an event.
 */
package com.zenlaro.client.feature.massmessage

import com.zenlaro.client.model.bean.massmessage.MassMessageFriendData

class MassMessageSelectFriendsEvent(val massMessageFriendData: MassMessageFriendData)
