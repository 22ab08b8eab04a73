/*
 * These are the calls through which the complaint presenter's listeners hand results to the
 * screen: the three loaded tables, the switch state and the success of a complaint or repeal on an
 * Exit or Latest row.
 */
package com.zenlaro.client.feature.main.content.complaint.view

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest
import com.zenlaro.client.model.bean.complaint.latest.Latest
import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect

interface ComplaintMvpView : MvpView {

    fun updateComplaintSuspect(data: ComplaintSuspect)

    fun updateComplaintExit(data: ComplaintExit)

    fun updateComplaintLatest(data: ComplaintLatest)

    /** the user switched complaint cleaning */
    fun complaintSwitchChanged(on: Boolean)

    /** the switch state the server now holds */
    fun updateComplaintSwitchStatus(on: Boolean)

    fun exitComplaintSuccess(exit: Exit)

    fun exitRepealSuccess(exit: Exit)

    fun latestComplaintSuccess(latest: Latest)

    fun latestRepealSuccess(latest: Latest)
}
