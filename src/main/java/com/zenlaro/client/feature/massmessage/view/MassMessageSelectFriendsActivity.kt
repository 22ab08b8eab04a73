/*
 * Lets the user pick which friends receive a mass message. Friends are shown in one expandable
 * list, either by grouping or by label, with a name search on top. onCreate reads the request ids
 * and any earlier selection from the intent, builds three adapters and asks the presenter for
 * data. setData fills the grouping and label adapters and makes each friend's status match the
 * selected id list. Row checkbox changes come back through onSelectChanged, which edits the
 * selected ids and rewrites the status in all three adapters. Confirm posts both lists and the
 * list type on the default EventBus, then closes the screen.
 */
package com.zenlaro.client.feature.massmessage.view

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenlaro.client.R
import com.zenlaro.client.basekt.activity.BaseLceActivity
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.ClearableEditText
import com.zenlaro.client.feature.massmessage.MassMessageSelectFriendsEvent
import com.zenlaro.client.feature.massmessage.adapter.MassMessageSelectFriendsGroupingAdapter
import com.zenlaro.client.feature.massmessage.adapter.MassMessageSelectFriendsLabelAdapter
import com.zenlaro.client.feature.massmessage.presenter.MassMessageSelectFriendsPresenter
import com.zenlaro.client.model.bean.massmessage.MassMessageFriend
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendData
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendGrouping
import org.greenrobot.eventbus.EventBus

class MassMessageSelectFriendsActivity :
    BaseLceActivity<ExpandableListView, MassMessageFriend, MassMessageSelectFriendsMvpView,
        MassMessageSelectFriendsPresenter>(),
    RadioGroup.OnCheckedChangeListener,
    ClearableEditText.OnTextClearedListener,
    MassMessageSelectFriendsMvpView,
    SelectChangedListener {

    private lateinit var mRid: String
    private lateinit var mMmid: String
    /**
     * 0 shows the grouping adapter and any other value shows the label adapter. It also decides
     * which adapter is refreshed after a change.
     */
    private var mFriendListType: Int = 0
    /**
     * Contact ids (cid) of the chosen friends. Every row's status is derived from this list: 1 if
     * its cid is here, otherwise 0.
     */
    private var mSelectedFriends: MutableList<String> = ArrayList()
    /**
     * When true, an empty incoming selection stays empty instead of being seeded from the server's
     * status flags.
     */
    private var mSelectedInit = false

    private lateinit var mGroupingAdapter: MassMessageSelectFriendsGroupingAdapter
    private lateinit var mLabelAdapter: MassMessageSelectFriendsLabelAdapter
    /**
     * Shows search results as a single group, built fresh on each search.
     */
    private lateinit var mSearchAdapter: MassMessageSelectFriendsGroupingAdapter

    @BindView(R.id.friend_name_input)
    lateinit var mFriendNameInput: ClearableEditText

    @BindView(R.id.trigger_type_friends)
    lateinit var mFriendsTypeGroup: RadioGroup

    @BindView(R.id.selected_count)
    lateinit var mSelectedCount: TextView

    /**
     * Replaced by data.maxSelectedNum at the end of setData, so onSelectChanged uses the server's
     * limit only after data arrives.
     */
    private var mMaxSelectCount: Int = 1000// 最大可选好友数

    override fun createPresenter(): MassMessageSelectFriendsPresenter =
        MassMessageSelectFriendsPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mass_message_private_select_friends)
        ButterKnife.bind(this)

        // The !! operators throw if the starting intent lacks rid, mmid or selectedFriends, so
        // callers must always pass all three.
        mRid = intent.getStringExtra("rid")!!
        mMmid = intent.getStringExtra("mmid")!!
        mFriendListType = intent.getIntExtra("friendsMode", 0)
        mSelectedFriends = intent.getStringArrayListExtra("selectedFriends")!!
        mSelectedInit = intent.getBooleanExtra("selectedInit", false)

        mGroupingAdapter = MassMessageSelectFriendsGroupingAdapter(this, this)
        mLabelAdapter = MassMessageSelectFriendsLabelAdapter(this, this)
        mSearchAdapter = MassMessageSelectFriendsGroupingAdapter(this, this)
        val adapter = if (mFriendListType == 0) mGroupingAdapter else mLabelAdapter
        contentView.setAdapter(adapter)
        mFriendNameInput.setTextClearedListener(this)

        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Each request sends the rid and mmid read from the intent, plus a fixed type.
        val queries = HashMap<String, Any>()
        queries["rid"] = mRid
        queries["mmid"] = mMmid
        queries["type"] = 2
        presenter.loadData(false, queries)
    }

    override fun setData(data: MassMessageFriend) {
        mFriendsTypeGroup.check(if (mFriendListType == 0)  R.id.type_grouping else R.id.type_label)
        // The listener is attached after check(), so this first check does not fire
        // onCheckedChanged.
        mFriendsTypeGroup.setOnCheckedChangeListener(this)

        // With no ids passed and selectedInit false, label rows whose status is 1 seed the
        // selection. Otherwise the passed ids overwrite status in both lists.
        if(!(mSelectedFriends.size > 0 || mSelectedInit))
        {
            data.data.friendLabelClass.forEach {
                it.list.forEach {
                    if(it.status == 1)
                    {
                        mSelectedFriends.add(it.cid)
                    }
                }
            }
        }
        else
        {
            data.data.friendGrouping.forEach {
                it.list.forEach {
                    // contains() scans the list, so each pass costs rows times selected ids.
                    it.status = if(mSelectedFriends.contains(it.cid)) 1 else 0
                }
            }

            data.data.friendLabelClass.forEach {
                it.list.forEach {
                    it.status = if(mSelectedFriends.contains(it.cid)) 1 else 0
                }
            }
        }


        // Both adapters get their data, but only the visible one is notified. The other is
        // notified when onCheckedChanged switches to it.
        mGroupingAdapter.data = data.data.friendGrouping
        mLabelAdapter.data = data.data.friendLabelClass
        if (mFriendListType == 0) {
            mGroupingAdapter.notifyDataSetChanged()
        } else {
            mLabelAdapter.notifyDataSetChanged()
        }
        mSelectedCount.text = ResUtils.getFormattedString(R.string.mass_message_select_friends_tips,
            mSelectedFriends.size)
        mMaxSelectCount = data.maxSelectedNum
    }

    @OnClick(R.id.cancel, R.id.confirm, R.id.search)
    fun onClick(view: View) {
        when (view.id) {
            R.id.cancel -> finish()
            R.id.confirm -> {
                val data = MassMessageFriendData()
                data.friendListType = mFriendListType
                // The selection travels as the status fields inside these lists, not as
                // mSelectedFriends itself.
                data.friendGrouping = mGroupingAdapter.data
                data.friendLabelClass = mLabelAdapter.data
                EventBus.getDefault().post(MassMessageSelectFriendsEvent(data))
                finish()
            }
            R.id.search -> {
                val keyword = mFriendNameInput.text
                // A blank or whitespace-only keyword does nothing and leaves the current list on
                // screen.
                if (!keyword!!.trim().isEmpty()) {
                    // The type switch is hidden while results are shown. onTextCleared makes it
                    // visible again.
                    mFriendsTypeGroup.visibility = View.GONE
                    // single placeholder group that collects the matching friends
                    mSearchAdapter.data = mutableListOf(MassMessageFriendGrouping(-1))
                    mGroupingAdapter.data.forEach {
                        it.list.forEach {
                            // This is a case-sensitive substring match: "an" matches "Dan" but not
                            // "ANNA". A friend listed in several groupings is added once per
                            // grouping.
                            val position = it.name.indexOf(mFriendNameInput.text.toString(), 0, false)
                            if (position >= 0) {
                                mSearchAdapter.data[0].list.add(it)
                            }
                        }
                    }
                    contentView.setAdapter(mSearchAdapter)
                    mSearchAdapter.notifyDataSetChanged()
                    // Group 0 is the only group, so it is expanded to show the results without a
                    // tap.
                    contentView.expandGroup(0)
                }
            }
        }
    }

    /**
     * Back, bound without its view.
     */
    fun onClick() {
        finish()
    }

    /**
     * A friend can appear in several groups and in both the grouping and label lists. Rewriting
     * every row from mSelectedFriends makes all copies show the same state.
     */
    private fun updateSelected() {
        mGroupingAdapter.data.forEach { group ->
            group.list.forEach { friend ->
                friend.status = if (mSelectedFriends.contains(friend.cid)) 1 else 0
            }
        }
        mLabelAdapter.data.forEach { group ->
            group.list.forEach { friend ->
                friend.status = if (mSelectedFriends.contains(friend.cid)) 1 else 0
            }
        }
        mSearchAdapter.data.forEach { group ->
            group.list.forEach { friend ->
                friend.status = if (mSelectedFriends.contains(friend.cid)) 1 else 0
            }
        }
    }

    /**
     * 列表类型单选框
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.type_grouping) {
            mFriendListType = 0
            contentView.setAdapter(mGroupingAdapter)
            mGroupingAdapter.notifyDataSetChanged()
        } else {
            mFriendListType = 1
            contentView.setAdapter(mLabelAdapter)
            mLabelAdapter.notifyDataSetChanged()
        }
    }

    override fun onSelectChanged(contactIds: List<String>, isSelected: Boolean) {
        if (isSelected) {
            mSelectedFriends.addAll(contactIds)
            // toSet keeps first-seen order, so ids selected earlier stay ahead of newly added
            // ones.
            mSelectedFriends = mSelectedFriends.toSet().toMutableList()// 去重
            // With a maximum of 1000 and 998 selected, adding a group with 5 new ids gives 1003.
            // take keeps the first 1000, so the last three added are dropped.
            if (mSelectedFriends.size >= mMaxSelectCount) {
                mSelectedFriends = mSelectedFriends.take(mMaxSelectCount).toMutableList()
            }
        } else {
            // removeAll drops every occurrence of each given id.
            mSelectedFriends.removeAll(contactIds)
        }
        // The count label is updated before the rows, using the size after deduplication and the
        // cap.
        mSelectedCount.text = ResUtils.getFormattedString(R.string.mass_message_select_friends_tips,
                mSelectedFriends.size)
        updateSelected()
        if (mFriendListType == 0) {
            mGroupingAdapter.notifyDataSetChanged()
            // The search adapter is refreshed in both modes. Its rows are shared with the
            // grouping lists, so their statuses were already rewritten by updateSelected.
            mSearchAdapter.notifyDataSetChanged()
        } else {
            mLabelAdapter.notifyDataSetChanged()
            mSearchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the adapters when a group header is tapped, since the adapters do not hold the
     * list view.
     */
    override fun changeGroupExpand(groupId: Int, isExpand: Boolean) {
        if (isExpand) {
            contentView.expandGroup(groupId)
        } else {
            contentView.collapseGroup(groupId)
        }
    }

    /**
     * Clearing the search returns to the list for the current mFriendListType. The search adapter
     * keeps its old results, and onSelectChanged still refreshes it.
     */
    override fun onTextCleared() {
        mFriendsTypeGroup.visibility = View.VISIBLE
        if (mFriendListType == 0) {
            contentView.setAdapter(mGroupingAdapter)
            mGroupingAdapter.notifyDataSetChanged()
        } else {
            contentView.setAdapter(mLabelAdapter)
            mLabelAdapter.notifyDataSetChanged()
        }
    }
}
