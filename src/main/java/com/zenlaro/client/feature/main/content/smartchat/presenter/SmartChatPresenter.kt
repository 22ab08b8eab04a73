package com.zenlaro.client.feature.main.content.smartchat.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.main.content.smartchat.bean.SmartChatReply
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatMvpView
import com.zenlaro.client.model.api.WeiyouApi
import com.zenlaro.client.model.bean.settings.SmartChat
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

/**
 * Loads and updates smart chat settings for a group and triggers reply sync, routing results to
 * the view only while it is attached.
 */
class SmartChatPresenter : BaseLcePresenter<SmartChat, SmartChatMvpView>() {
    // Lets the listener classes of this package run actions on the attached view.
    fun runViewAction(action: MvpBasePresenter.ViewAction<SmartChatMvpView>) {
        ifViewAttached(action)
    }

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        WeiyouApi.loadSmartChat(params, listener)
    }
    
    fun setSmartChat(gid: String, smartChatReply: SmartChatReply) {
        val localSmartChat = smartChatReply.chat
        try {
            // Sends the edited values from chat; smartChatReply is passed on so the result
            // actions can compare it with original.
            WeiyouApi.updateSmartChat(gid, localSmartChat.status, localSmartChat.startTime, localSmartChat.endTime, SetSmartChatListener(this, smartChatReply))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun syncReply(gid: String, grouping: Boolean) {
        try {
            // The "smartchat" tag selects which reply set is synced; the null argument is passed
            // as is.
            WeiyouApi.syncReply(gid, grouping, "smartchat", null, SyncReplyListener(this))
        } catch (throwable: JSONException) {
            throwable.printStackTrace()
        }

    }
}
