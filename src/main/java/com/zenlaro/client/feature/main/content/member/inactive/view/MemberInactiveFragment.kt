/*
 * Shows a group's members who have been inactive for a user-entered number of days in a table, and
 * lets permitted users remove the selected ones together. The group comes from the fragment
 * arguments. Loads send its gid and the day count to the presenter. Results arrive in setData,
 * which rebuilds the table and clears every selection. mSelects holds one flag per table row, and
 * both row clicks and the batch delete read it. After a delete succeeds, deleteMembersSuccess
 * drops those members locally and redraws.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.member.MemberHelper
import com.zenlaro.client.feature.main.content.member.inactive.presenter.MemberInactivePresenter
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.member.inactive.MemberInactive
import com.zenlaro.client.model.bean.userdata.Group

class MemberInactiveFragment : BaseLceFragment<ScrollView, MemberInactive, MemberInactiveMvpView, MemberInactivePresenter>(),
        MemberInactiveMvpView, TableAdapter.OnItemClickListener {

    @BindView(R.id.day_count_input) lateinit var mDayCountInput: EditText
    @BindView(R.id.member_table) lateinit var mMemberTable: RecyclerView
    @BindView(R.id.kick_out_batch) lateinit var mKickOutBatch: Button
    @BindView(R.id.trial_view) lateinit var mTrialView: TrialView

    /**
     * Group id from the arguments; sent with every load and delete request.
     */
    private lateinit var mGid: String
    private lateinit var mTableAdapter: TableAdapter
    private lateinit var mMemberInactive: MemberInactive
    private lateinit var unbinder: Unbinder

    /**
     * Decided once from the group; it hides or shows the batch button and is passed to every table
     * build.
     */
    private var mCanKickOut: Boolean = false
    /**
     * Index 0 is the select-all flag and index i matches table row i; setData replaces it, so it
     * stays empty until the first result arrives.
     */
    private var mSelects: BooleanArray = BooleanArray(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.member_inactive_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or group throws here, so callers must supply both.
        val group = arguments!!.getParcelable<Group>("group")
        val trial = arguments!!.getBoolean("trial")
        val permId = arguments!!.getInt("permId")

        mGid = group!!.gid
        mCanKickOut = MemberHelper.canKickOut(group)
        mTableAdapter = TableAdapter(activity)
        mTableAdapter.setOnItemClickListener(this)
        mTrialView.updateState(group, trial, permId)
        mKickOutBatch.visibility = if (mCanKickOut) View.VISIBLE else View.GONE
        // Starts at one day so the automatic first load has a valid number.
        mDayCountInput.setText("1")
        mMemberTable.layoutManager = FullyLinearLayoutManager(activity)
        mMemberTable.adapter = mTableAdapter

        // First load without pull-to-refresh; the Query button later reloads with pullToRefresh
        // true.
        loadData(false)
    }

    @OnClick(R.id.query, R.id.kick_out_batch)
    fun onClick(view: View) {
        when (view.id) {
            R.id.query ->
                loadData(true)
            R.id.kick_out_batch -> {
                // Turns the selection flags into the list of members sent for deletion.
                val selectMembers = MemberHelper.getSelectMembers(mSelects, mMemberInactive.data)
                presenter.deleteMembers(activity!!, mGid, selectMembers, "inactive")
            }
            else -> {
            }
        }
    }

    override fun deleteMembersSuccess(selectMembers: List<Member>) {
        // setData then sizes a fresh flag array, so all selections are cleared after a delete.
        mMemberInactive.data.removeAll(selectMembers)
        setData(mMemberInactive)
    }

    override fun createPresenter(): MemberInactivePresenter {
        return MemberInactivePresenter()
    }

    override fun loadData(pullToRefresh: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params.put("gid", mGid)
        try {
            // Empty or non-numeric input makes toInt throw; the catch shows a toast and no request
            // is sent.
            val inactiveDay = mDayCountInput.text.toString().toInt()
            params.put("day", inactiveDay)
            presenter.loadData(pullToRefresh, params)
        } catch (e: Exception) {
            e.printStackTrace()
            UiUtils.showToast(R.string.member_inactive_day_input_error)
        }
    }

    override fun setData(data: MemberInactive) {
        mMemberInactive = data
        // One extra slot for the select-all row: 3 members give a 4-element array.
        mSelects = BooleanArray(ResUtils.sizeOf(data.data) + 1)
        mTableAdapter.setModel(ContentTableBuilder.buildMemberTable(data.data, mSelects, mCanKickOut))
        mTableAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        // With no members there is nothing to select, so clicks are ignored.
        if (ResUtils.isEmpty(mMemberInactive.data)) return
        // Column 2 is the selection column; row 0 selects or clears all rows.
        if (columnIndex == 2) {
            mSelects[rowIndex] = !mSelects[rowIndex]
            val rowCount = mSelects.size
            if (rowIndex != 0) {
                // Select-all follows the rows: with 3 members, index 0 becomes true once rows 1, 2
                // and 3 are all on, and turning any of them off clears it.
                mSelects[0] = (1 until rowCount).none { !mSelects[it] }
            } else {
                (1 until rowCount).forEach { mSelects[it] = mSelects[0] }
            }
            // The table is rebuilt from the flags rather than patched, so every checkbox reflects
            // mSelects.
            mTableAdapter.setModel(ContentTableBuilder.buildMemberTable(mMemberInactive.data, mSelects, mCanKickOut))
            mTableAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view bindings made in onCreateView.
        unbinder.unbind()
    }
}
