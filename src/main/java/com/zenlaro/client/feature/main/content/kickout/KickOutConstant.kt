/*
 * Holds shared constants for the kick-out screens: integer trigger codes, the two keyword
 * match-type strings and three string keys.
 */
package com.zenlaro.client.feature.main.content.kickout

object KickOutConstant {

    const val TRIGGER_1 = 20
    const val TRIGGER_2 = 31
    const val TRIGGER_3 = 32
    // 关键词
    const val TRIGGER_KEYWORD = 50

    // 模糊匹配
    const val KEYWORD_MATCH_TYPE_FUZZY = "fuzzy"
    // 精确匹配
    const val KEYWORD_MATCH_TYPE_ACCURATE = "accurate"

    /**
     * String keys rather than numeric codes, kept apart from the trigger values above.
     */
    const val LINE_COUNT = "lineCount"
    const val CHAR_COUNT = "charCount"
    const val MSG_SPEED = "msgSpeed"

}
