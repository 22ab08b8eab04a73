/*
 * Drives the blacklist screen through two WeiyouApi calls. Each call's listener turns the outcome
 * into a ViewAction, which runs only if a view is still attached. A successful load shows the
 * returned data, and a failed load resets the view. A successful delete does not refresh the list
 * itself; it posts a KickOutChangeEvent instead. A failed delete resets the view.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistMvpView
import com.zenlaro.client.model.api.WeiyouApi
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

class KickOutBlacklistPresenter : MvpBasePresenter<KickOutBlacklistMvpView>() {

    fun loadKickOutBlacklist(gid: String) {
        WeiyouApi.getKickOutBlacklist(gid, object : OnDataLoadListener {

            override fun onDataLoaded(data: Any) {
                ifViewAttached(ShowBlacklistAction(data))
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                ifViewAttached(ClearBlacklistOnErrorAction)
            }

        })
    }

    fun deleteFromKickOutBlacklist(gid: String, uid: String) {
        // A JSONException raised while the request is being set up is only printed, and no view
        // action is scheduled from here.
        try {
            WeiyouApi.deleteKickOutBlacklist(gid, uid, object : OnDataLoadListener {
                override fun onDataLoaded(data: Any) {
                    ifViewAttached(PostKickOutChangeEventAction)
                }

                override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                    ifViewAttached(ClearBlacklistAction)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
