/*
 * Backs the all-members screen: loading goes through the base LCE presenter to
 * MemberHelper.loadMemberAll, and deleting members or changing one member's level call
 * MemberHelper with anonymous listeners. Every callback runs inside ifViewAttached, so results
 * arriving after the view detaches are dropped.
 */
package com.zenlaro.client.feature.main.content.member.all.presenter

import android.content.Context
import com.zenlaro.client.R
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.member.MemberHelper
import com.zenlaro.client.feature.main.content.member.all.view.MemberAllMvpView
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.member.all.MemberAll
import com.zenlaro.client.model.bean.member.all.ModifyLevel
import com.zenlaro.client.model.loader.OnDataLoadListener

class MemberAllPresenter : BaseLcePresenter<MemberAll, MemberAllMvpView>() {

    /**
     * pullToRefresh is ignored; params are passed through unchanged.
     */
    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        MemberHelper.loadMemberAll(params, listener)
    }

    /**
     * 删除多个用户
     */
    fun deleteMembers(context: Context, gid: String, selectMembers: List<Member>, entry: String) {
        MemberHelper.deleteMembers(context, gid, selectMembers, entry, object : OnDataLoadListener {

            override fun onDataLoaded(data: Any) {
                // The view gets back the same selectMembers list the caller passed in, not
                // anything from the response data.
                ifViewAttached { view ->
                    view.deleteMembersSuccess(selectMembers)
                }
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                // The toast is shown only while a view is attached; isServerError and errorCode
                // are not used.
                ifViewAttached {
                    UiUtils.showErrorToast(R.string.member_delete_failed, errorMessage)
                }
            }
        })
    }

    fun modifyMemberLevel(gid: String, member: Member, level: Int) {
        MemberHelper.modifyMemberLevel(gid, member.username, level, object : OnDataLoadListener {
            override fun onDataLoaded(data: Any) {
                ifViewAttached {
                    // The cast assumes the helper delivers a ModifyLevel; any other type throws
                    // ClassCastException here.
                    val modifyLevel = data as ModifyLevel
                    // Sends the requested level together with the returned code, so the view has
                    // both.
                    it.modifyMemberLevelSuccess(member, level, modifyLevel.code)
                }
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                ifViewAttached {
                    UiUtils.showErrorToast(R.string.member_level_modify_failed, errorMessage)
                }
            }
        })
    }
}
