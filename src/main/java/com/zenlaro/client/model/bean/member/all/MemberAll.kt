package com.zenlaro.client.model.bean.member.all

import com.zenlaro.client.model.bean.StatusResult
import com.zenlaro.client.model.bean.member.Member

/**
 * All members of a group; modifyLevel 1 means levels may be changed.
 */
class MemberAll : StatusResult() {
    /**
     * Starts as an empty mutable list, so members can be added in place.
     */
    var members: MutableList<Member> = ArrayList()
    /**
     * Defaults to 0, so levels read as not changeable.
     */
    var modifyLevel: Int = 0
}
