/*
 * Loads and saves kick-out settings through WeiyouApi, handing the listener classes this presenter
 * so they can reach the view. While a view is attached, the presenter is also registered on the
 * default EventBus. It turns each SwitchItemViewEvent into a KickOutTypeToggleAction on that view.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.common.view.SwitchItemViewEvent
import com.zenlaro.client.feature.main.content.kickout.view.KickOutMembersMvpView
import com.zenlaro.client.model.api.WeiyouApi
import com.zenlaro.client.model.bean.kickout.KickOutSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class KickOutMembersPresenter : MvpBasePresenter<KickOutMembersMvpView>() {

    fun loadKickOutSettings(gid: String) {
        WeiyouApi.getKickOutSettings(gid, KickOutSettingsLoadListener(this))
    }

    fun saveKickOutSettings(gid: String, kickOutSettings: KickOutSettings) {
        try {
            WeiyouApi.saveKickOutSettings(gid, kickOutSettings, SaveSettingsListener(this, kickOutSettings))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun attachView(view: KickOutMembersMvpView) {
        super.attachView(view)
        // Registration must be paired with the unregister in detachView. EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * By default, EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    fun onEvent(event: SwitchItemViewEvent) {
        ifViewAttached(KickOutTypeToggleAction(event))
    }

}

/**
 * Runs the action on the presenter's view only while one is attached.
 */
fun runViewAction(presenter: KickOutMembersPresenter, action: (KickOutMembersMvpView) -> Unit) {
    // Reading the view into a local val gives one reference for both the null check and the call,
    // so the view cannot change between them.
    val view = presenter.view
    if (view != null) {
        action(view)
    }
}
