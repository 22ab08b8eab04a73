/*
 * Supplies inactive-member data to its view and deletes chosen members. Loading goes straight to
 * MemberHelper with the caller's listener. Deletion passes its own listener which, only while a
 * view is attached, hands the same selected list back to the view on success or shows a
 * delete-failed toast with the error message on failure.
 */
package com.zenlaro.client.feature.main.content.member.inactive.presenter

import android.content.Context
import com.zenlaro.client.R
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.member.MemberHelper
import com.zenlaro.client.feature.main.content.member.inactive.view.MemberInactiveMvpView
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.member.inactive.MemberInactive
import com.zenlaro.client.model.loader.OnDataLoadListener

class MemberInactivePresenter : BaseLcePresenter<MemberInactive, MemberInactiveMvpView>() {

    /**
     * pullToRefresh is ignored, so a refresh and a first load make the same helper call.
     */
    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        MemberHelper.loadMemberInactive(params, listener)
    }

    fun deleteMembers(context: Context, gid: String,
                      selectMembers: List<Member>, entry: String) {
        MemberHelper.deleteMembers(context, gid, selectMembers, entry, object : OnDataLoadListener {

            override fun onDataLoaded(data: Any) {
                ifViewAttached { it.deleteMembersSuccess(selectMembers) }
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                ifViewAttached { UiUtils.showErrorToast(R.string.member_delete_failed, errorMessage) }
            }
        })
    }
}
