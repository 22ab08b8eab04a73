/*
 * Shows a paged list of mass messages inside a pull-to-refresh layout and loads each page through
 * a presenter chosen from the "massType" argument. loadData builds a request map with a page size
 * of 10, the last loaded mmid as a cursor and, for type 2, the rid. The presenter hands each page
 * back to setData, which appends it, or replaces the rows when the cursor is null. Adapter
 * callbacks either open MassMessageRecordEditActivity with type, rid and maxCount extras, or
 * forward toggle and delete to the presenter, whose success callbacks patch the local list and
 * refresh the adapter.
 */
package com.zenlaro.client.feature.massmessage.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.RefreshHeaderView
import com.zenlaro.client.feature.massmessage.adapter.MassMessageListAdapter
import com.zenlaro.client.feature.massmessage.presenter.MassMessageListPresenterAbstract
import com.zenlaro.client.feature.massmessage.presenter.MassMessageListPresenterTypeGroup
import com.zenlaro.client.feature.massmessage.presenter.MassMessageListPresenterTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageList
import com.zenlaro.client.model.bean.massmessage.MassMessageListData

class MassMessageListFragment :
    BaseLceFragment<SmartRefreshLayout, MassMessageList, MassMessageListMvpView, MassMessageListPresenterAbstract>()
    , MassMessageListAdapter.MassMessageListListener, MassMessageListMvpView {

    private lateinit var unbinder: Unbinder
    /**
     * Every loaded row lives in this one object; the adapter is given it, and setData,
     * deleteMassMessageSuccess and switchOnOffMassMessageSuccess all change it.
     */
    private var massMessageList = MassMessageList()
    private lateinit var massMessageListAdapter: MassMessageListAdapter

    @BindView(R.id.mass_message_list)
    lateinit var mMassMessageList: RecyclerView

    /**
     * Paging cursor holding the mmid of the last row of the latest non-empty page; while it is
     * null, the next non-empty page clears the old rows and loadData sends no "mmid".
     */
    internal var lastMid: String? = null
    /**
     * Only 2 selects the private behaviour (the rid is sent and passed on); any other value is
     * treated as group.
     */
    private var massType: Int = 1
    private var rid: String = ""
    /**
     * Server-provided limit forwarded as the "count" extra to the edit screen; it stays 2 until
     * the first setData.
     */
    private var maxCount: Int = 2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.mass_message_list_fragment, container, false)
        unbinder = ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the same arguments that createPresenter reads, so the view state and the presenter
        // type agree; when arguments exist, "rid" must be present.
        arguments?.let {
            massType = it.getInt("massType", 1)
            rid = it.getString("rid")!!
        }

        contentView.apply {
            setRefreshHeader(RefreshHeaderView(this@MassMessageListFragment.context))
            setRefreshFooter(ClassicsFooter(this@MassMessageListFragment.context!!).apply {
                setAccentColor(ResUtils.getColor(R.color.common_blue_color))
            })
            setOnRefreshListener(MassMessageListRefreshListener(this@MassMessageListFragment))
            setOnLoadmoreListener(MassMessageListLoadMoreListener(this@MassMessageListFragment))
        }

        massMessageListAdapter = MassMessageListAdapter(context!!, this)
        mMassMessageList.
                apply {
                    layoutManager = LinearLayoutManager(this@MassMessageListFragment.context)
                    adapter = massMessageListAdapter
                }
        // First load is not a pull-to-refresh, so the presenter is told false.
        loadData(false)
    }

    /**
     * With massType 2 the private presenter is bound to the rid; with missing arguments or any
     * other type, the group presenter is used.
     */
    override fun createPresenter(): MassMessageListPresenterAbstract {
        val bundle = arguments
        return if (bundle != null &&
                bundle.getInt("massType", 1) == 2) {
            var mmlpTypePrivate = MassMessageListPresenterTypePrivate()
            mmlpTypePrivate.mRid = bundle.getString("rid")!!
            mmlpTypePrivate
        } else {
            MassMessageListPresenterTypeGroup()
        }
    }

    override fun setData(data: MassMessageList) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        contentView.finishRefresh()
        contentView.finishLoadmore()
        var size = data.data.size
        maxCount = data.max_mass_content_count
        // Example: with lastMid null and 10 rows returned, the old rows are cleared, lastMid
        // becomes the 10th row's mmid and load-more stays on; a later empty page turns load-more
        // off.
        if (size > 0) {
            if (lastMid == null) {
                massMessageList.data.clear()
            }
            lastMid = data.data[size - 1].mmid
            contentView.setEnableLoadmore(true)
        } else {
            contentView.setEnableLoadmore(false)
        }
        massMessageList.data.addAll(data.data)
        massMessageListAdapter.setData(massMessageList)
        massMessageListAdapter.notifyDataSetChanged()
    }

    override fun loadData(pullToRefresh: Boolean) {
        var map: MutableMap<String, Any> = mutableMapOf()
        // Page size is fixed at 10 rows per request.
        map.put("count", 10)
        if (lastMid != null) {
            map.put("mmid", lastMid!!)
        }

        when (massType) {
            2 -> map.put("rid", rid)
        }
        presenter.loadData(pullToRefresh, map)
    }

    /**
     * No "mmid" extra is sent, so the edit activity shows its "add" title.
     */
    override fun addNewMassMessage() {
        val intent = Intent(context, MassMessageRecordEditActivity::class.java)
        intent.putExtra("massType", massType)
        intent.putExtra("rid", rid)
        intent.putExtra("count", maxCount)
        startActivity(intent)
    }

    override fun onSwitchOnOff(massMessageListData: MassMessageListData) {
        // Flips the status: 0 becomes 1, and any other value becomes 0.
        var status = when (massMessageListData.status) {
            0 -> 1
            else -> 0
        }
        // The row itself changes only in switchOnOffMassMessageSuccess, after the presenter
        // reports success.
        presenter.switchOnOffMassMessage(massMessageListData, status)
    }

    override fun onEdit(massMessageListData: MassMessageListData) {
        var intent = Intent(context, MassMessageRecordEditActivity::class.java)
        intent.putExtra("mmid", massMessageListData.mmid)
        intent.putExtra("massType", massType)
        intent.putExtra("rid", rid)
        intent.putExtra("count", maxCount)
        startActivity(intent)
    }

    override fun onDelete(massMessageListData: MassMessageListData) {
        presenter.deleteMassMessage(massMessageListData)
    }

    /**
     * Builds a new list without the rows whose mmid matches; TextUtils.equals also matches two
     * null ids.
     */
    override fun deleteMassMessageSuccess(mmid: String) {
        var list: MutableList<MassMessageListData> = mutableListOf()
        massMessageList.data.forEach {
            if (!TextUtils.equals(it.mmid, mmid))
                list.add(it)
        }
        massMessageList.data = list
        massMessageListAdapter.setData(massMessageList)
        massMessageListAdapter.notifyDataSetChanged()
    }

    override fun switchOnOffMassMessageSuccess(massMessageListData: MassMessageListData, status: Int) {
        // Rows are changed in place, and the adapter already holds this list object, so a notify
        // is enough.
        massMessageList.data.forEach {
            if (it.mmid === massMessageListData.mmid) {
                it.status = status
            }
        }
        massMessageListAdapter.notifyDataSetChanged()
    }

    /**
     * Resets the cursor so the next loadData asks for the first page and setData replaces the
     * rows.
     */
    override fun clearLastMid() {
        lastMid = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view bindings made in onCreateView.
        unbinder.unbind()
    }
}
