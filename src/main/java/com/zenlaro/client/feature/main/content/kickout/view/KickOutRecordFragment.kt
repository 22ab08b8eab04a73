/*
 * The table starts empty and is filled when KickOutRecordPresenter returns the list, with rows
 * built by ContentTableBuilder. The gid is read from the group argument in onViewCreated, so every
 * load must come after that. The fragment is on the default EventBus from onCreateView until
 * onDestroyView, and only during that time do change events trigger reloads. Row taps go to
 * KickOutRecordItemClickListener, which reaches back to this fragment.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.os.Bundle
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
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.kickout.KickOutChangeEvent
import com.zenlaro.client.feature.main.content.kickout.presenter.KickOutRecordPresenter
import com.zenlaro.client.model.bean.kickout.KickOutMembers
import com.zenlaro.client.model.bean.userdata.Group
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Shows the members the robot kicked out of one group as a table; a tapped row offers to
 * blacklist that member. Reloads whenever a KickOutChangeEvent is posted.
 */
class KickOutRecordFragment : BaseMvpFragment<KickOutRecordMvpView, KickOutRecordPresenter>(), KickOutRecordMvpView {
    override fun createPresenter(): KickOutRecordPresenter = KickOutRecordPresenter()

    @BindView(R.id.kick_out_member_table)
    lateinit var mKickOutMemberTable: RecyclerView

    private lateinit var unbinder: Unbinder
    private lateinit var mKickOutMemberTableAdapter: TableAdapter
    /**
     * This starts as an empty record so it is never unset. Each update replaces it whole.
     */
    var kickOutRecord: KickOutMembers = KickOutMembers()
    /**
     * This is set in onViewCreated; reading it earlier throws.
     */
    lateinit var mGid: String

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.kick_out_record_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Registration here is paired with unregistration in onDestroyView, so a recreated view
        // registers again without a double registration.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the arguments and the group must be present; if either is missing, this line
        // throws.
        mGid = arguments!!.getParcelable<Group>("group")!!.gid

        mKickOutMemberTableAdapter = TableAdapter(activity)
        // An empty table is set first, so the adapter has a model before any data arrives.
        mKickOutMemberTableAdapter.setModel(ContentTableBuilder.buildKickOutMemberTable(emptyList()))
        mKickOutMemberTableAdapter.setOnItemClickListener(KickOutRecordItemClickListener(this))
        mKickOutMemberTable.layoutManager = FullyLinearLayoutManager(activity)
        mKickOutMemberTable.adapter = mKickOutMemberTableAdapter

        loadKickOutMembers()
    }

    private fun loadKickOutMembers() {
        presenter.loadKickOutMembers(mGid)
    }

    override fun updateKickOutMembers(data: KickOutMembers) {
        kickOutRecord = data
        // The whole table is rebuilt from the new list and redrawn.
        mKickOutMemberTableAdapter.setModel(ContentTableBuilder.buildKickOutMemberTable(kickOutRecord.kickOutMembers))
        mKickOutMemberTableAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: KickOutChangeEvent) {
        // A change posted from another page reloads this list, so the record stays current.
        loadKickOutMembers()
    }
}
