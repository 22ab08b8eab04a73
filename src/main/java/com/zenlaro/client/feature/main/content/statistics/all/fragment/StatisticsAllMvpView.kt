package com.zenlaro.client.feature.main.content.statistics.all.fragment

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll

/**
 * Loading, content and error states for StatisticsAll, plus the results of the exit complaint and
 * report switch calls.
 */
interface StatisticsAllMvpView : MvpLceView<StatisticsAll> {

    fun exitComplaintSuccess(exit: Exit)

    fun exitRepealSuccess(exit: Exit)

    fun updateComplaintExit(complaintExit: ComplaintExit)

    /** the user switched the morning diagnostic report */
    fun updateDiagnosticSend(on: Boolean)

    /** the switch state the server now holds */
    fun diagnosticSendSwitchChanged(on: Boolean)
}
