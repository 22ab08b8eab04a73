/*
 * Each call forwards to ApiClient with the caller's OnDataLoadListener, so results come back
 * through that listener rather than as return values. The load calls fetch the suspect, exit and
 * latest tables of a group. The Exit and Latest calls send a complaint or a repeal for one row of
 * those tables. switchComplaint turns the Boolean into the number the request takes, and getAction
 * turns a checked radio button into the reason text.
 */
package com.zenlaro.client.feature.main.content.complaint

import com.zenlaro.client.R
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.complaint.latest.Latest
import com.zenlaro.client.model.loader.OnDataLoadListener

/**
 * The complaint requests of the complaint screen and the statistics screen.
 */
object ComplaintRepository {

    fun loadComplaintSuspect(gid: String, listener: OnDataLoadListener) {
        ApiClient.requestComplaintSuspect(gid, listener)
    }

    /* day 0 is today, 1 yesterday */
    fun loadComplaintExit(gid: String, day: Int, listener: OnDataLoadListener) {
        ApiClient.requestComplaintExit(gid, day, listener)
    }

    fun loadComplaintLatest(gid: String, listener: OnDataLoadListener) {
        ApiClient.requestComplaintLatest(gid, listener)
    }

    fun exitComplaint(gid: String, exit: Exit, listener: OnDataLoadListener) {
        ApiClient.exitComplaint(gid, exit, listener)
    }

    fun exitRepeal(gid: String, exit: Exit, listener: OnDataLoadListener) {
        ApiClient.exitRepeal(gid, exit, listener)
    }

    fun latestComplaint(gid: String, latest: Latest, listener: OnDataLoadListener) {
        ApiClient.latestComplaint(gid, latest, listener)
    }

    fun latestRepeal(gid: String, latest: Latest, listener: OnDataLoadListener) {
        ApiClient.latestRepeal(gid, latest, listener)
    }

    fun switchComplaint(gid: String, on: Boolean, listener: OnDataLoadListener) {
        // true is sent as 1 and false as 0.
        ApiClient.switchComplaint(gid, if (on) 1 else 0, listener)
    }

    /**
     * The complaint reason sent for the radio button checked in complaint_dialog_view.
     */
    fun getAction(checkedId: Int): String = when (checkedId) {
        // Ids outside these four fall through to "other", so a reason is always returned.
        R.id.complaint_ad -> "ad"
        R.id.complaint_abuse -> "abuse"
        R.id.complaint_cheat -> "cheat"
        R.id.complaint_sexy -> "sexy"
        else -> "other"
    }
}
