/*
 * Loads member inviter data by handing the view's request parameters and the listener straight to
 * MemberHelper.loadMemberInviter; pullToRefresh is accepted but not used, and nothing is added to
 * the parameters.
 */
package com.zenlaro.client.feature.main.content.member.inviter.presenter

import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.main.content.member.MemberHelper
import com.zenlaro.client.feature.main.content.member.inviter.view.MemberInviterMvpView
import com.zenlaro.client.model.bean.member.inviter.MemberInviter
import com.zenlaro.client.model.loader.OnDataLoadListener

class MemberInviterPresenter : BaseLcePresenter<MemberInviter, MemberInviterMvpView>() {
    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        MemberHelper.loadMemberInviter(params, listener)
    }
}
