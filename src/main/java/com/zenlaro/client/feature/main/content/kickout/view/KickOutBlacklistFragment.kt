/*
 * Shows a group's kick-out blacklist as a table and lets the user remove a member from it. The
 * arguments supply the group, which sets mGid and the trial banner state. onViewCreated then
 * installs an empty table and asks the presenter for the list. The list arrives through
 * updateKickOutBlacklist, which rebuilds the table. Tapping column 2 of a data row opens a
 * confirmation dialog whose OK button is handled by RemoveFromBlacklistListener. While the view
 * exists, each KickOutChangeEvent on the EventBus reloads the list.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseMvpFragment
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.kickout.KickOutChangeEvent
import com.zenlaro.client.feature.main.content.kickout.presenter.KickOutBlacklistPresenter
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist
import com.zenlaro.client.model.bean.userdata.Group
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class KickOutBlacklistFragment : BaseMvpFragment<KickOutBlacklistMvpView, KickOutBlacklistPresenter>(),
        TableAdapter.OnItemClickListener, KickOutBlacklistMvpView {
    override fun createPresenter(): KickOutBlacklistPresenter = KickOutBlacklistPresenter()

    @BindView(R.id.kick_out_blacklist_table)
    lateinit var mKickOutBlacklistTable: RecyclerView
    @BindView(R.id.trial_view)
    lateinit var mTrialView: TrialView

    private lateinit var unbinder: Unbinder
    private lateinit var mKickOutBlacklistTableAdapter: TableAdapter
    /**
     * Holds the latest list from the presenter; table rows map to its entries with an offset of
     * one.
     */
    private lateinit var mKickOutBlacklist: KickOutBlacklist
    lateinit var mGid: String

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.kick_out_blacklist_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Registered here and unregistered in onDestroyView, so reload events arrive only while
        // the view exists.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(arguments!!) {
            val groupInfo = getParcelable<Group>("group")
            val trial = getBoolean("trial")
            val permId = getInt("permId")
            mGid = groupInfo!!.gid

            mTrialView.updateState(groupInfo, trial, permId)
        }

        mKickOutBlacklistTableAdapter = TableAdapter(activity)
        // Starts with an empty table so the adapter has a model before the presenter answers.
        mKickOutBlacklistTableAdapter.setModel(ContentTableBuilder.buildKickOutBlacklistTable(emptyList()))
        mKickOutBlacklistTableAdapter.setOnItemClickListener(this)
        mKickOutBlacklistTable.layoutManager = FullyLinearLayoutManager(activity)
        mKickOutBlacklistTable.adapter = mKickOutBlacklistTableAdapter

        loadBlacklist()
    }

    private fun loadBlacklist() {
        presenter.loadKickOutBlacklist(mGid)
    }

    override fun onItemClick(rowIndex: Int, columnIndex: Int) {
        // Row 0 and column 0 never act; data row n maps to blacklist entry n-1, so row 1 is entry
        // 0.
        if (rowIndex <= 0 || columnIndex <= 0) {
            return
        }
        if (mKickOutBlacklist.blacklist.isEmpty()) {
            return
        }
        // Destructures the entry's first two components into nickname and uid.
        val (nickname, uid) = mKickOutBlacklist.blacklist[rowIndex - 1]
        when (columnIndex) {
            // Only column 2 reacts; the dialog names the member, and OK passes the uid to
            // RemoveFromBlacklistListener.
            2 -> AlertDialog.Builder(activity!!).setTitle(R.string.dialog_title)
                    .setMessage(ResUtils.getFormattedString(R.string.kick_out_confirm_remove_from_blacklist, nickname))
                    .setPositiveButton(R.string.ok, RemoveFromBlacklistListener(this, uid))
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        EventBus.getDefault().unregister(this)
    }

    override fun updateKickOutBlacklist(data: KickOutBlacklist) {
        mKickOutBlacklist = data
        mKickOutBlacklistTableAdapter.setModel(ContentTableBuilder.buildKickOutBlacklistTable(
                mKickOutBlacklist.blacklist
        ))
        // The model is replaced whole, so the full data set is reported as changed.
        mKickOutBlacklistTableAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onEvent(event: KickOutChangeEvent) {
        loadBlacklist()
    }
}
