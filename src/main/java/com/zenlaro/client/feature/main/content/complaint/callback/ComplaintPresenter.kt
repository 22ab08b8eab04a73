/*
 * Each call goes to ComplaintRepository with a new listener built around this presenter, and for
 * row and switch calls also around the Exit, Latest or requested state. The listeners reach the
 * view through runIfViewAttached, because an answer can arrive after the view is gone. While a
 * view is attached, the presenter is registered on the default EventBus, and each
 * SwitchItemViewEvent is handed to the view as a SwitchItemAction.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.common.view.SwitchItemViewEvent
import com.zenlaro.client.feature.main.content.complaint.ComplaintRepository
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintMvpView
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.complaint.latest.Latest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Loads the three complaint tables of a group, sends complaints and repeals, and switches
 * complaint cleaning on and off.
 */
class ComplaintPresenter : MvpBasePresenter<ComplaintMvpView>() {

    /* ifViewAttached is protected; the listeners reach it through here */
    fun runIfViewAttached(action: MvpBasePresenter.ViewAction<ComplaintMvpView>) {
        // Mosby runs the action only while a view is attached, so an answer arriving after detach
        // is dropped.
        ifViewAttached(action)
    }

    fun loadComplaintSuspect(gid: String) {
        ComplaintRepository.loadComplaintSuspect(gid, SuspectDataListener(this))
    }

    fun loadComplaintExit(gid: String) {
        // Day 0 asks for today's exits.
        ComplaintRepository.loadComplaintExit(gid, 0, ExitDataListener(this))
    }

    /* the latest list takes no day; count is not sent */
    fun loadComplaintLatest(gid: String, count: Int) {
        ComplaintRepository.loadComplaintLatest(gid, LatestDataListener(this))
    }

    fun exitComplaint(gid: String, exit: Exit) {
        // The same Exit also goes to the listener, which matches the Exit taken by
        // ComplaintMvpView.exitComplaintSuccess.
        ComplaintRepository.exitComplaint(gid, exit, ExitComplaintListener(this, exit))
    }

    fun repealExit(gid: String, exit: Exit) {
        ComplaintRepository.exitRepeal(gid, exit, ExitRepealListener(this, exit))
    }

    fun latestComplaint(gid: String, latest: Latest) {
        ComplaintRepository.latestComplaint(gid, latest, LatestComplaintListener(this, latest))
    }

    fun repealLatest(gid: String, latest: Latest) {
        ComplaintRepository.latestRepeal(gid, latest, LatestRepealListener(this, latest))
    }

    fun getAction(checkedId: Int): String = ComplaintRepository.getAction(checkedId)

    fun complaintSwitchChanged(gid: String, on: Boolean) {
        // The requested state goes to the listener as well as to the request.
        ComplaintRepository.switchComplaint(gid, on, SwitchComplaintListener(this, on))
    }

    override fun attachView(view: ComplaintMvpView) {
        super.attachView(view)
        // Registration follows super.attachView, so an event delivered at once finds the view
        // attached. attachView and detachView must stay paired, because EventBus refuses a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: SwitchItemViewEvent) {
        // The event is dropped when no view is attached.
        ifViewAttached(SwitchItemAction(event))
    }
}
