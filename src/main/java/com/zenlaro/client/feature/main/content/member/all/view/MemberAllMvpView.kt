package com.zenlaro.client.feature.main.content.member.all.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.member.all.MemberAll

/**
 * The loading, content and error states come from MvpLceView of MemberAll, and the two methods
 * below report the results of edits.
 */
interface MemberAllMvpView : MvpLceView<MemberAll> {
    /**
     * Called with the members the server removed, so the view can drop those rows without a
     * reload.
     */
    fun deleteMembersSuccess(selectMembers: List<Member>)

    /**
     * Called after a level change went through, with the requested level and the server's code.
     */
    fun modifyMemberLevelSuccess(member: Member, level: Int, code: String)
}
