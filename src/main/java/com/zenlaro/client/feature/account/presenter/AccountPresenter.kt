package com.zenlaro.client.feature.account.presenter

import android.content.Context
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.account.view.AccountMvpView
import com.zenlaro.client.feature.main.UserDataEvent
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.feature.webview.WebUrls
import com.zenlaro.client.model.api.WeiyouApi
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class AccountPresenter : MvpBasePresenter<AccountMvpView>() {
    fun loadUserData() = UserDataManager.loadUserData()

    /**
     * isUserActive() is true for user status 2, the paused account (User.status: 0 expired,
     * 1 normal), so true calls the resume endpoint. The state is read once before the request, so the callback's toast and the choice of
     * call both use the state from the time of the tap, not whatever it is when the reply arrives.
     */
    fun pauseResumeAccount() = UserDataManager.isUserActive().let { isActiveNow ->
        object : OnDataLoadListener {
            // On success the user data is reloaded rather than flipped locally, so the screen
            // shows the server's state.
            override fun onDataLoaded(data: Any) = ifViewAttached { loadUserData() }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                ifViewAttached { UiUtils.showErrorToast(if (isActiveNow) R.string.resume_failed else R.string.pause_failed, errorMessage) }
            }
        }.let {
            // A JSONException while building the request is only logged, and the listener is never
            // called, so the view gets no reply.
            try {
                if (isActiveNow) {
                    WeiyouApi.getTrialAccountInfo(it)
                } else {
                    WeiyouApi.getPaidAccountInfo(it)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun deleteAccount(listener: OnDataLoadListener) = try {
        WeiyouApi.deleteAccount(listener)
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    fun startCustomerService(context: Context) = Navigator.openUrl(context, WebUrls.getCustomerServiceUrl())

    /**
     * Registering only while attached ties EventBus delivery to the view's lifetime; detachView
     * unregisters in turn.
     */
    override fun attachView(view: AccountMvpView) {
        super.attachView(view)
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: UserDataEvent) = ifViewAttached { it.updateView() }
}
