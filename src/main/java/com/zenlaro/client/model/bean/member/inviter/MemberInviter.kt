package com.zenlaro.client.model.bean.member.inviter

import com.zenlaro.client.model.bean.StatusResult

/**
 * Inviters of a group within a date range.
 */
class MemberInviter : StatusResult() {
    /**
     * Typed as a read-only List, but a fresh instance holds an ArrayList.
     */
    var result: List<Inviter> = ArrayList()
}
