/*
 * Shows all statistics for one group in a RecyclerView, loading them through
 * StatisticsAllPresenter for either today or yesterday, as the fragment arguments decide.
 * onViewCreated reads the arguments, builds the adapter with the two listener classes and then
 * starts loadData. setData stores the result in mStatisticsAll, and the presenter callbacks below
 * change that object and hand it back to the adapter. A loaded result may trigger a request for
 * complaint-exit data and, for an admin viewing today, a request for the diagnostic-send state.
 */
package com.zenlaro.client.feature.main.content.statistics.all.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.view.decoration.ListDividerDecoration
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllAdapter
import com.zenlaro.client.feature.main.content.statistics.all.callbacks.StatisticsAllPresenter
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll
import com.zenlaro.client.model.bean.userdata.Group

class StatisticsAllFragment : BaseLceFragment<RecyclerView, StatisticsAll, StatisticsAllMvpView, StatisticsAllPresenter>(), StatisticsAllMvpView {
    
    /**
     * Set in onViewCreated from the group argument; loadData and both listener classes read it, so
     * it must be assigned before the first load.
     */
    lateinit var mGid: String
    private var mIsAdmin: Boolean = false
    private var mIsYesterday: Boolean = false
    private var mDate: Long = 0
    private lateinit var mAdapter: StatisticsAllAdapter
    
    /**
     * Only setData fills this field, so ExitItemClickListener and the update callbacks rely on
     * data having been loaded first.
     */
    internal lateinit var mStatisticsAll: StatisticsAll
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.lce_fragment, container, false)
    }
    
    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Each `!!` here throws if the fragment was created without arguments or without a group.
        val group = arguments!!.getParcelable<Group>("group")
        val isTrial = arguments!!.getBoolean("trial")
        val permId = arguments!!.getInt("permId")
        
        mGid = group!!.gid
        mIsAdmin = UserDataManager.isAdminLevel(group)
        mIsYesterday = arguments!!.getBoolean("yesterday")
        // The time is in seconds, and the yesterday view steps back 86400 seconds, so 1000086400
        // becomes 1000000000.
        mDate = if (mIsYesterday) DateUtils.currentTimeMillis() / 1000 - 86400 else DateUtils.currentTimeMillis() / 1000
        mAdapter = StatisticsAllAdapter(activity!!, group, isTrial, permId, mIsYesterday, mIsAdmin, ExitItemClickListener(this), GroupSyncListener(this))
        
        (contentView as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (contentView as RecyclerView).addItemDecoration(ListDividerDecoration())
        (contentView as RecyclerView).adapter = mAdapter
        
        loadData(false)
    }
    
    override fun exitComplaintSuccess(exit: Exit) {
        // The exit is changed in place, then mStatisticsAll is handed to the adapter again and
        // redrawn so the row shows the new flag.
        exit.repeal = 0
        mAdapter.data = mStatisticsAll
        mAdapter.notifyDataSetChanged()
    }
    
    override fun exitRepealSuccess(exit: Exit) {
        exit.repeal = 1
        mAdapter.data = mStatisticsAll
        mAdapter.notifyDataSetChanged()
    }
    
    override fun createPresenter(): StatisticsAllPresenter {
        return StatisticsAllPresenter()
    }
    
    override fun loadData(pullToRefresh: Boolean) {
        val map = HashMap<String, Any>()
        map["gid"] = mGid
        map["date"] = DateUtils.formatDate(mDate)
        presenter.loadData(pullToRefresh, map)
    }
    
    override fun setData(data: StatisticsAll) {
        mStatisticsAll = data
        mAdapter.data = data
        mAdapter.notifyDataSetChanged()
        
        // Complaint-exit data is requested only when there are exit members; the flag passed is 1
        // for yesterday and 0 for today.
        if (!mStatisticsAll.user.exitMembers.isEmpty()) {
            presenter.loadComplaintExit(mGid, if (mIsYesterday) 1 else 0)
        }
        
        // The diagnostic-send state is fetched only for admins viewing today, the same guard that
        // updateDiagnosticSend uses.
        if (!mIsYesterday && mIsAdmin) {
            loadDiagnosticSend()
        }
    }
    
    override fun updateComplaintExit(complaintExit: ComplaintExit) {
        // The whole exit-member list is replaced with the complaint data, so later clicks index
        // into this new list.
        mStatisticsAll.user.exitMembers = complaintExit.data
        mAdapter.data = mStatisticsAll
        mAdapter.notifyDataSetChanged()
    }
    
    private fun loadDiagnosticSend() {
        presenter.loadDiagnosticSend(mGid)
    }
    
    override fun updateDiagnosticSend(on: Boolean) {
        // This repeats the today-and-admin guard from setData, so for any other view this callback
        // sends nothing to the presenter.
        if (!mIsYesterday && mIsAdmin) {
            presenter.setDiagnosticSend(mGid, on)
        }
    }
    
    private var mDiagnosticSendOn = false
    
    /**
     * The last state is kept and passed to the adapter; this only updates the display and makes no
     * presenter call.
     */
    override fun diagnosticSendSwitchChanged(on: Boolean) {
        mDiagnosticSendOn = on
        mAdapter.setDiagnosticSend(mDiagnosticSendOn)
    }
}
