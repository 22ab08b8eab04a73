/*
 * Stateless view action that resets the blacklist view to a KickOutBlacklist built with its
 * no-argument constructor. It is used when deleting fails.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistMvpView
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist

object ClearBlacklistAction : MvpBasePresenter.ViewAction<KickOutBlacklistMvpView> {
    override fun run(view: KickOutBlacklistMvpView) {
        view.updateKickOutBlacklist(KickOutBlacklist())
    }
}
