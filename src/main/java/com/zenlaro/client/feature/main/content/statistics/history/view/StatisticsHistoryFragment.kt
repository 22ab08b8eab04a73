/*
 * Shows one group's statistics history as a RecyclerView list. onViewCreated reads the group,
 * trial flag and permId from the arguments, builds the adapter with a query callback, attaches it
 * to the list and starts the first load. loadData builds the gid, start and end params from the
 * adapter's selected time range and hands them to the presenter. setData keeps the result and
 * gives it to the adapter. The adapter must exist before any load, because the params read its
 * times.
 */
package com.zenlaro.client.feature.main.content.statistics.history.view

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
import com.zenlaro.client.feature.main.content.statistics.history.presenter.StatisticsHistoryPresenter
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryAdapter
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory
import com.zenlaro.client.model.bean.userdata.Group

class StatisticsHistoryFragment : BaseLceFragment<RecyclerView, StatisticsHistory, StatisticsHistoryMvpView, StatisticsHistoryPresenter>(), StatisticsHistoryMvpView {

    /**
     * 群聊 id
     */
    private lateinit var mGid : String

    /**
     * 获取历史记录数据
     */
    private var mStatisticsHistory: StatisticsHistory? = null

    private lateinit var mAdapter: StatisticsHistoryAdapter

    override fun createPresenter(): StatisticsHistoryPresenter = StatisticsHistoryPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.lce_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must carry a non-null Group under "group", or the !! calls throw. A
        // missing "trial" reads as false and a missing "permId" reads as 0.
        val group = arguments!!.getParcelable<Group>("group")
        val trial = arguments!!.getBoolean("trial")
        val permId = arguments!!.getInt("permId")
        mGid = group!!.gid

        mAdapter = StatisticsHistoryAdapter(context!!, group, trial, permId, object : StatisticsHistoryAdapter.OnQueryClickListener {
            // A query from the adapter reloads with pullToRefresh true, using whatever range the
            // adapter then holds.
            override fun onQueryClick() = loadData(true)
        })
        contentView.layoutManager = LinearLayoutManager(activity)
        contentView.addItemDecoration(ListDividerDecoration())
        contentView.adapter = mAdapter

        // The first load runs only after mGid and mAdapter are set, since loadData reads both.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        val params = HashMap<String, Any>()
        params["gid"] = mGid
        // The range is read from the adapter on every load, so each request follows the adapter's
        // current start and end times.
        params["start"] = DateUtils.formatDate(mAdapter.startTime)
        params["end"] = DateUtils.formatDate(mAdapter.endTime)
        presenter.loadData(pullToRefresh, params)
    }

    override fun setData(data: StatisticsHistory) {
        mStatisticsHistory = data
        // The whole list is redrawn for each new result.
        mAdapter.data = data
        mAdapter.notifyDataSetChanged()
    }
}
