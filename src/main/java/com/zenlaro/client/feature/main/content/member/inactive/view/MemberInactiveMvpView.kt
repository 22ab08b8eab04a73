/*
 * Contract for the inactive-members screen: standard loading, content and error display of
 * MemberInactive, plus a callback after deleting members.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.member.inactive.MemberInactive

interface MemberInactiveMvpView : MvpLceView<MemberInactive> {
    fun deleteMembersSuccess(selectMembers: List<Member>)
}
