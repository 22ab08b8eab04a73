/*
 * Shows a group's members in a selectable table, filtered by a nickname search, with batch removal
 * and per-member level editing. onViewCreated reads the group from the arguments, sets up the
 * TableAdapter and asks the presenter to load data for the group id. The presenter answers through
 * setData, which stores the MemberAll, refilters it and starts a fresh selection array. Table
 * clicks either toggle selections in mSelects or open a level dialog, and the presenter's success
 * callbacks update the cached data and rebuild the table.
 */
package com.zenlaro.client.feature.main.content.member.all.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.member.MemberHelper
import com.zenlaro.client.feature.main.content.member.all.presenter.MemberAllPresenter
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.member.all.MemberAll
import com.zenlaro.client.model.bean.userdata.Group

class MemberAllFragment : BaseLceFragment<ScrollView, MemberAll, MemberAllMvpView, MemberAllPresenter>(), TableAdapter.OnItemClickListener, MemberAllMvpView {
    lateinit var mGid: String
    private var mCanKickOut: Boolean = false
    private lateinit var mMemberAll: MemberAll
    private lateinit var mTableAdapter: TableAdapter
    private lateinit var mSearchMembers: List<Member>
    /**
     * Index 0 is the "select all" flag and index i from 1 matches mSearchMembers[i - 1], so the
     * array is one longer than the filtered list.
     */
    private lateinit var mSelects: BooleanArray
    private lateinit var unbinder: Unbinder

    @BindView(R.id.username_input)
    lateinit var mUsernameInput: EditText
    @BindView(R.id.member_table)
    lateinit var mMemberTable: RecyclerView
    @BindView(R.id.kick_out_batch)
    lateinit var mKickOutBatch: Button

    @BindView(R.id.trial_view)
    lateinit var mTrialView: TrialView

    override fun createPresenter(): MemberAllPresenter {
        return MemberAllPresenter()
    }

    /**
     * Keeps members whose nickname contains the input text and whose remove field is not 1, in
     * their original order; an empty input matches every nickname, because contains("") is true.
     */
    private fun filterMembers(): List<Member> {
        val search = mUsernameInput.text.toString()
        val members: MutableList<Member> = ArrayList()
        for (m in mMemberAll.members) {
            if (m.nickname.contains(search) && m.remove != 1) {
                members.add(m)
            }
        }
        return members
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.member_all_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "group" parcelable throws here through !!, while missing "trial" or "permId"
        // values fall back to false and 0.
        val group: Group = arguments!!.getParcelable("group")!!
        val trial: Boolean = arguments!!.getBoolean("trial")
        val permId: Int = arguments!!.getInt("permId")

        mGid = group.gid

        mCanKickOut = MemberHelper.canKickOut(group)

        mTableAdapter = TableAdapter(activity)
        mTableAdapter.setOnItemClickListener(this)

        mTrialView.updateState(group, trial, permId)

        mKickOutBatch.visibility = if (mCanKickOut) View.VISIBLE else View.GONE

        mMemberTable.layoutManager = FullyLinearLayoutManager(activity)
        mMemberTable.adapter = mTableAdapter

        // mGid must be set before this call, because loadData reads it for the request.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        val paramMap: HashMap<String, Any> = HashMap()
        paramMap["gid"] = mGid
        presenter.loadData(pullToRefresh, paramMap)
    }

    @OnClick(R.id.kick_out_batch, R.id.search)
    fun onClick(view: View) {
        when (view.id) {
            R.id.search -> {
                // Search reruns setData on the cached data, so it needs a completed load first; it
                // also clears every selection, because setData allocates a new array.
                setData(mMemberAll)
            }
            R.id.kick_out_batch -> {
                val selectMembers: List<Member> = MemberHelper.getSelectMembers(mSelects, mSearchMembers)
                presenter.deleteMembers(context!!, mGid, selectMembers, "member")
            }
        }
    }

    override fun setData(data: MemberAll) {
        mMemberAll = data
        mSearchMembers = filterMembers()
        // For example, 3 matching members give an array of 4, with every entry false.
        mSelects = BooleanArray(ResUtils.sizeOf(mSearchMembers)+1)
        mTableAdapter.setModel(ContentTableBuilder.buildMemberLevelTable(mSearchMembers, mSelects, mCanKickOut, mMemberAll.modifyLevel))
        mTableAdapter.notifyDataSetChanged()
    }

    @SuppressLint("InflateParams")
    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        if (ResUtils.isEmpty(mSearchMembers)) {
            return
        }
        if (columnIndex == 2) {
            // Row 0 is the "select all" row; the other rows keep it in sync.
            mSelects[rowIndex] = !mSelects[rowIndex]
            // With 2 members, selecting row 1 leaves row 0 false; selecting row 2 as well sets row
            // 0 to true. Clearing any member row sets row 0 back to false.
            if (rowIndex != 0) {
                var hasSelectedAll = true
                for (i in 1 until mSelects.size) {
                    if (!mSelects[i]) {
                        hasSelectedAll = false
                        break
                    }
                }
                mSelects[0] = hasSelectedAll
            } else {
                for (i in 1 until mSelects.size) {
                    mSelects[i] = mSelects[0]
                }
            }
            // The model is rebuilt from mSelects so the selection column redraws with the new
            // states.
            mTableAdapter.setModel(ContentTableBuilder.buildMemberLevelTable(mSearchMembers, mSelects, mCanKickOut, mMemberAll.modifyLevel))
            mTableAdapter.notifyDataSetChanged()
        } else {
            // Level editing needs modifyLevel 1, a member row (row 0 is skipped) and column 1;
            // rowIndex - 1 maps the row back into mSearchMembers.
            if (mMemberAll.modifyLevel == 1 && rowIndex > 0 && columnIndex == 1) {
                val member: Member = mSearchMembers[rowIndex - 1]
                // A member at level 0 never gets the dialog.
                if (member.level == 0) {
                    return
                }
                val view: View = LayoutInflater.from(activity).inflate(R.layout.member_level_dialog_view, null)
                val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)!!
                // Levels 1 and -1 preselect member_level_1, and any other level preselects
                // member_level_2.
                radioGroup.check(if (member.level == 1 || member.level == -1) R.id.member_level_1  else R.id.member_level_2)
                AlertDialog.Builder(context!!)
                        .setView(view)
                        .setPositiveButton(R.string.ok, MemberLevelDialogListener(this, radioGroup, member))
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            }
        }
    }

    override fun deleteMembersSuccess(selectMembers: List<Member>) {
        // removeAll matches members by equals. setData then refilters the list and resets all
        // selections.
        mMemberAll.members.removeAll(selectMembers)
        setData(mMemberAll)
    }

    override fun modifyMemberLevelSuccess(member: Member, level: Int, code: String) {
        // filterMembers stores the same Member objects that mMemberAll holds, so changing this one
        // updates both lists; the table is rebuilt without refiltering and the current selections
        // stay.
        member.level = level
        mTableAdapter.setModel(ContentTableBuilder.buildMemberLevelTable(mSearchMembers, mSelects, mCanKickOut, mMemberAll.modifyLevel))
        mTableAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings, so the bound view fields must not be used after this
        // point.
        unbinder.unbind()
    }
}
