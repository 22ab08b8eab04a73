/*
 * Ignores the view it is given and posts a new KickOutChangeEvent on the default EventBus. Because
 * it runs through ifViewAttached, nothing is posted without a view.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.main.content.kickout.KickOutChangeEvent
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistMvpView
import org.greenrobot.eventbus.EventBus

object PostKickOutChangeEventAction : MvpBasePresenter.ViewAction<KickOutBlacklistMvpView> {
    override fun run(view: KickOutBlacklistMvpView) {
        EventBus.getDefault().post(KickOutChangeEvent())
    }
}
