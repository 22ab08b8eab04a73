/*
 * Wraps the loader's untyped result and casts it to KickOutBlacklist when run. Any other type
 * throws a ClassCastException at that point.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistMvpView
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist

class ShowBlacklistAction(private val data: Any) : MvpBasePresenter.ViewAction<KickOutBlacklistMvpView> {
    override fun run(view: KickOutBlacklistMvpView) {
        view.updateKickOutBlacklist(data as KickOutBlacklist)
    }
}
