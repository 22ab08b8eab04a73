/*
 * Shows complaint data for one group, whose gid comes from the fragment arguments, in three tables
 * (suspect, exit and latest) and a switch tied to the latest list. onViewCreated reads the
 * arguments, gives each RecyclerView its own TableAdapter and asks the presenter for all three
 * data sets. The ComplaintMvpView update callbacks store each result and rebuild the matching
 * table through ContentTableBuilder. Switch and row actions go to the presenter with the same gid,
 * and the success callbacks flip a row's repeal flag in place, then rebuild that table from the
 * stored list.
 */
package com.zenlaro.client.feature.main.content.complaint.view

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseMvpFragment
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.SwitchItemView
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.complaint.callback.ComplaintPresenter
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest
import com.zenlaro.client.model.bean.complaint.latest.Latest
import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect
import com.zenlaro.client.model.bean.userdata.Group

/**
 * The view side of the complaint screen: it turns data passed in by the presenter into table
 * models and sends user actions back with the stored gid.
 */
class ComplaintFragment : BaseMvpFragment<ComplaintMvpView, ComplaintPresenter>(), ComplaintMvpView {

    @BindView(R.id.complaint_suspect_table) lateinit var mComplaintSuspectTable: RecyclerView

    @BindView(R.id.complaint_suspect_no_id_members) lateinit var mComplaintSuspectNoIdMembers: TextView

    @BindView(R.id.complaint_exit_table) lateinit var mComplaintExitTable: RecyclerView

    @BindView(R.id.complaint_latest_table) lateinit var mComplaintLatestTable: RecyclerView

    @BindView(R.id.complaint_switch_item_view) lateinit var mComplaintSwitchItemView: SwitchItemView

    @BindView(R.id.trial_view) lateinit var mTrialView: TrialView

    lateinit var unbinder: Unbinder

    private lateinit var mComplaintSuspectTableAdapter: TableAdapter

    private lateinit var mComplaintExitTableAdapter: TableAdapter

    private lateinit var mComplaintLatestTableAdapter: TableAdapter

    lateinit var mGid: String

    private var mComplaintSuspect: ComplaintSuspect = ComplaintSuspect()

    var mComplaintExit: ComplaintExit = ComplaintExit()

    var mComplaintLatest: ComplaintLatest = ComplaintLatest()

    /**
     * 创建 MVP Presenter
     */
    override fun createPresenter(): ComplaintPresenter {
        return ComplaintPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.complaint_fragment, container, false)
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments and the "group" entry are force-unwrapped, so the fragment throws here
        // unless it was created with a Bundle holding a Group.
        val group: Group? = arguments!!.getParcelable("group")
        val trial = arguments!!.getBoolean("trial")
        val permId = arguments!!.getInt("permId")
        // mGid has to be assigned before the three load calls below, because each one reads it.
        mGid = group!!.gid

        mTrialView.updateState(group, trial, permId)

        // 配置检测用户状态表格
        mComplaintSuspectTableAdapter = TableAdapter(activity)
        mComplaintSuspectTable.layoutManager = FullyLinearLayoutManager(activity)
        mComplaintSuspectTable.adapter = mComplaintSuspectTableAdapter

        // 配置异常退出表格
        mComplaintExitTableAdapter = TableAdapter(activity)
        mComplaintExitTableAdapter.setOnItemClickListener(mComplaintExitTableItemClickListener)
        mComplaintExitTable.layoutManager = FullyLinearLayoutManager(activity)
        mComplaintExitTable.adapter = mComplaintExitTableAdapter

        // 配置投诉清洗表格
        mComplaintLatestTableAdapter = TableAdapter(activity)
        mComplaintLatestTableAdapter.setOnItemClickListener(mComplaintLatestTableItemClickListener)
        mComplaintLatestTable.layoutManager = FullyLinearLayoutManager(activity)
        mComplaintLatestTable.adapter = mComplaintLatestTableAdapter

        // 配置投诉清洗开关
        mComplaintSwitchItemView.setDescriptionWithImage(ResUtils.getString(R.string.complaint_latest_switch_description), R.drawable.emoji_dislike)

        // All three requests are sent together, and each table fills in on its own when its update
        // callback runs.
        loadComplaintExit()
        loadComplaintLatest()
        loadComplaintSuspect()
    }

    private fun loadComplaintExit() {
        presenter.loadComplaintExit(mGid)
    }

    private fun loadComplaintLatest() {
        presenter.loadComplaintLatest(mGid, 2)
    }

    private fun loadComplaintSuspect() {
        presenter.loadComplaintSuspect(mGid)
    }

    override fun updateComplaintSuspect(data: ComplaintSuspect) {
        // The stored copy is the one the no-id text and the table are built from.
        mComplaintSuspect = data.copy()

        // When the list is empty the text view is left as it is, so it only shows when there are
        // names to list.
        if (mComplaintSuspect.noid_members.isNotEmpty()) {
            // The names are joined with a comma after each one, and then the last comma is
            // dropped; for example ["a","b"] gives "a,b," and then "a,b".
            val builder = StringBuilder()
            mComplaintSuspect.noid_members.forEach {
                builder.append(it)
                builder.append(",")
            }
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
            }
            mComplaintSuspectNoIdMembers.visibility = View.VISIBLE
            mComplaintSuspectNoIdMembers.text = ResUtils.getFormattedString(R.string.complaint_suspect_no_id_members, builder)
        }

        mComplaintSuspectTableAdapter.model = ContentTableBuilder.buildSuspectTable(mComplaintSuspect.data)
        mComplaintSuspectTableAdapter.notifyDataSetChanged()
    }

    override fun updateComplaintExit(data: ComplaintExit) {
        // The received object is stored as it is, not copied, so the row objects that the success
        // callbacks change are the same ones this table is built from.
        mComplaintExit = data
        mComplaintExitTableAdapter.model = ContentTableBuilder.buildComplaintExitTable(mComplaintExit.data)
        mComplaintExitTableAdapter.notifyDataSetChanged()
    }

    override fun updateComplaintLatest(data: ComplaintLatest) {
        mComplaintLatest = data
        mComplaintLatestTableAdapter.model = ContentTableBuilder.buildLatestComplaintTable(mComplaintLatest.data)
        mComplaintLatestTableAdapter.notifyDataSetChanged()
        // Only an on_off value of exactly 1 turns the switch on; any other value shows it as off.
        mComplaintSwitchItemView.setSwitchOn(mComplaintLatest.on_off == 1)
    }

    override fun complaintSwitchChanged(on: Boolean) {
        // The switch only forwards the request here; on_off and the switch itself change only in
        // updateComplaintSwitchStatus.
        presenter.complaintSwitchChanged(mGid, on)
    }

    override fun updateComplaintSwitchStatus(on: Boolean) {
        // Writing on_off back keeps mComplaintLatest in step with the switch, so the stored data
        // matches what is shown.
        mComplaintLatest.on_off = if (on) 1 else 0
        mComplaintSwitchItemView.setSwitchOn(on)
    }

    override fun exitComplaintSuccess(exit: Exit) {
        // A repeal value of 0 marks the row as complained. The change shows only because the exit
        // object is an element of mComplaintExit.data, which the table is rebuilt from below.
        exit.repeal = 0
        mComplaintExitTableAdapter.model = ContentTableBuilder.buildComplaintExitTable(mComplaintExit.data)
        mComplaintExitTableAdapter.notifyDataSetChanged()
    }

    override fun exitRepealSuccess(exit: Exit) {
        // A repeal value of 1 marks the row as repealed, and the full exit table is rebuilt from
        // the stored list.
        exit.repeal = 1
        mComplaintExitTableAdapter.model = ContentTableBuilder.buildComplaintExitTable(mComplaintExit.data)
        mComplaintExitTableAdapter.notifyDataSetChanged()
    }

    override fun latestComplaintSuccess(latest: Latest) {
        // As with the exit rows, the change appears only if latest is an element of
        // mComplaintLatest.data.
        latest.repeal = 0
        mComplaintLatestTableAdapter.model = ContentTableBuilder.buildLatestComplaintTable(mComplaintLatest.data)
        mComplaintLatestTableAdapter.notifyDataSetChanged()
    }

    override fun latestRepealSuccess(latest: Latest) {
        latest.repeal = 1
        mComplaintLatestTableAdapter.model = ContentTableBuilder.buildLatestComplaintTable(mComplaintLatest.data)
        mComplaintLatestTableAdapter.notifyDataSetChanged()
    }

    // Taps on the complaint column of a row open the complaint dialog or send the repeal.
    private val mComplaintExitTableItemClickListener: TableAdapter.OnItemClickListener = ExitItemClickListener(this)

    /**
     * These listeners are declared below onViewCreated, but property initializers run when the
     * fragment is constructed, so both are set before onViewCreated passes them to the adapters.
     */
    private val mComplaintLatestTableItemClickListener: TableAdapter.OnItemClickListener = LatestItemClickListener(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding after super.onDestroyView drops the references to the bound views of the
        // destroyed layout.
        unbinder.unbind()
    }
}
