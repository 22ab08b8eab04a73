/*
 * Presenter for the all-statistics screen. It starts API and repository requests, and each request
 * gets a listener that keeps a reference to this presenter. Those listeners turn each result into
 * a view action, which runs only while a view is attached. attachView and detachView register and
 * unregister the presenter with the default EventBus, so switch item events reach the view only
 * between those two calls.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.common.view.SwitchItemViewEvent
import com.zenlaro.client.feature.main.content.complaint.ComplaintRepository
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllMvpView
import com.zenlaro.client.model.api.WeiyouApi
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class StatisticsAllPresenter : BaseLcePresenter<StatisticsAll, StatisticsAllMvpView>() {

    /* ifViewAttached is protected; the load listeners reach it through here */
    fun runIfViewAttached(action: MvpBasePresenter.ViewAction<StatisticsAllMvpView>) {
        ifViewAttached(action)
    }

    override fun loadData(pullToRefresh: Boolean,
                          params: MutableMap<String, Any>,
                          listener: OnDataLoadListener) {
        // pullToRefresh is ignored here, so a refresh and a first load send the same request with
        // the given params.
        ApiClient.requestStatisticsAll(params, listener)
    }

    fun loadComplaintExit(gid: String, day: Int) {
        ComplaintRepository.loadComplaintExit(gid, day, LoadComplaintExitListener(this))
    }

    /* 执行一次处罚 */
    fun exitComplaint(gid: String, exit: Exit) {
        // The same exit goes into the listener so that the success action can report exactly what
        // was sent.
        ComplaintRepository.exitComplaint(gid, exit,ExitComplaintLoadListener(this, exit))
    }

    /* 撤销一次处罚 */
    fun exitRepeal(gid: String, exit: Exit) {
        ComplaintRepository.exitRepeal(gid, exit, ExitRepealListener(this, exit))
    }

    /**
     * Mapping a checked id to an action string is handled entirely by ComplaintRepository.
     */
    fun getAction(checkedId: Int) : String = ComplaintRepository.getAction(checkedId)

    fun loadDiagnosticSend(gid: String) {
        ApiClient.requestDiagnosticSend(gid, LoadDiagnosticSendListener(this))
    }

    fun setDiagnosticSend(gid: String, on: Boolean) {
        try {
            // The flag is sent as 1 or 0, and the listener keeps the original Boolean for its
            // callback.
            ApiClient.setDiagnosticSend(gid, if (on) 1 else 0, SetDiagnosticSendListener(this, on))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun syncReply(gid: String, grouping: Boolean) {
        try {
            // The third and fourth arguments are fixed for every call from this presenter.
            WeiyouApi.syncReply(gid, grouping, "morning", null, SyncReplyListener(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun attachView(view: StatisticsAllMvpView) {
        // super runs first so that the view is attached before any EventBus event can arrive.
        super.attachView(view)
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        // Unregistering is required because registering the same subscriber twice makes EventBus
        // throw an exception on the next attachView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: SwitchItemViewEvent) {
        // ifViewAttached drops the event if no view is attached when it arrives.
        ifViewAttached(ShowDiagnosticSwitchItem(event))
    }
}
