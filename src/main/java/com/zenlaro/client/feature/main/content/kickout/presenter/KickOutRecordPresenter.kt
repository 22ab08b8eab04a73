/*
 * Requests the members already kicked out of a group and adds a kicked-out member to a blacklist,
 * both through WeiyouApi callbacks. Results reach the view only through ifViewAttached, so nothing
 * happens once the view has detached. A successful blacklist add does not update this view; it
 * posts a KickOutChangeEvent on the default EventBus.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.kickout.KickOutChangeEvent
import com.zenlaro.client.feature.main.content.kickout.view.KickOutRecordMvpView
import com.zenlaro.client.model.api.WeiyouApi
import com.zenlaro.client.model.bean.kickout.KickOutMembers
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * 处理踢出记录相关请求
 */
class KickOutRecordPresenter : MvpBasePresenter<KickOutRecordMvpView>() {

    /**
     * 加载已踢出群成员列表
     */
    fun loadKickOutMembers(gid: String) {
        WeiyouApi.getKickOutMembers(gid, object : OnDataLoadListener {

            // The cast expects the API to deliver KickOutMembers here; any other type throws
            // ClassCastException.
            override fun onDataLoaded(data: Any) {
                ifViewAttached { view ->
                    view.updateKickOutMembers(data as KickOutMembers)
                }
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                // The error details are ignored, and an empty KickOutMembers is passed so the view
                // still gets an update.
                ifViewAttached { view -> view.updateKickOutMembers(KickOutMembers()) }
            }

        })
    }

    /**
     * 将已踢出成员添加到黑名单
     */
    fun addToKickOutBlacklist(gid: String, uid: String) {
        try {
            WeiyouApi.addKickOutBlacklist(gid, uid, object : OnDataLoadListener {

                override fun onDataLoaded(data: Any) {
                    // The event is posted only while a view is attached, so a reply that arrives
                    // after detaching posts no event.
                    ifViewAttached { _ ->
                        EventBus.getDefault().post(KickOutChangeEvent())
                    }
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    ifViewAttached { _ -> UiUtils.showErrorToast(R.string.set_failed, errorMessage) }
                }

            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
