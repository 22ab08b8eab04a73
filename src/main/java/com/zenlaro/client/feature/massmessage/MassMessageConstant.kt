/*
 * Holds the integer codes and intent extra keys that the mass-message screens share: the message
 * type, how private recipients are picked, and the send status.
 */
package com.zenlaro.client.feature.massmessage

object MassMessageConstant {
    const val MASS_TYPE_GROUP = 1
    const val MASS_TYPE_PRIVATE = 2

    // 0:所有  1:分组 2:标签
    const val MASS_PRIVATE_FRIENDS_MODE_ALL = 0
    const val MASS_PRIVATE_FRIENDS_MODE_GROUPING = 1
    const val MASS_PRIVATE_FRIENDS_MODE_LABEL = 2

    const val INTENT_KEY_MASS_MMID = "mmid"
    const val INTENT_KEY_MASS_STATUS = "massStatus"
    const val INTENT_KEY_LEFT_SEND_COUNT = "leftSendCount"
    const val INTENT_KEY_MASS_TYPE = "massType"
    const val INTENT_KEY_RID = "rid"
    const val INTENT_KEY_FRIENDS_MODE = "friendsMode"
    const val INTENT_KEY_SELCTED_FRIENDS = "selectedFriends"
    const val INTENT_KEY_SELCTED_INIT = "selectedInit"
    /**
     * Despite its name, this is an intent key string, not a numeric limit.
     */
    const val MAX_COUNT = "count"

    /**
     * Send status codes run from 0 to 5, and three separate codes tell the kinds of failure apart.
     */
    const val STATUS_NOT_SEND = 0
    const val STATUS_SENDING = 1
    const val STATUS_SEND_FAILED = 2
    const val STATUS_SEND_FAILED_ALL = 3
    const val STATUS_SEND_FAILED_PART = 4
    const val STATUS_SEND_SUCCESS = 5
}
