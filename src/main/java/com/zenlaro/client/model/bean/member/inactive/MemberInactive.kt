package com.zenlaro.client.model.bean.member.inactive

import com.zenlaro.client.model.bean.StatusResult
import com.zenlaro.client.model.bean.member.Member

/**
 * Members who have not spoken for the asked number of days.
 */
class MemberInactive : StatusResult() {
    /**
     * Starts as an empty mutable list, not null.
     */
    var data: MutableList<Member> = ArrayList()
}
