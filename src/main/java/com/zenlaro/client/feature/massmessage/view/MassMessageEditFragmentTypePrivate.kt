/*
 * Edits or creates a private-chat mass message, covering its responses, its send schedule (send
 * now, once, or weekly) and its recipient friends, then saves or deletes it through the presenter.
 * onViewCreated reads the mmid and rid arguments. With no mmid it builds an empty record and shows
 * the form; otherwise it asks the presenter to load, which ends in setData. Click handlers, the
 * weekday callback and RespEditEntry events all mutate the shared record, and each change is
 * followed by the matching update*View call to redraw. Selected friend cids are collected from
 * friends with status 1, and save requires at least one response and one cid.
 */
package com.zenlaro.client.feature.massmessage.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseLceFragment
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView
import com.zenlaro.client.feature.massmessage.MassMessageEditSuccessEvent
import com.zenlaro.client.feature.massmessage.MassMessageRemoveSuccessEvent
import com.zenlaro.client.feature.massmessage.adapter.MassMessageEditAdapterTypePrivate
import com.zenlaro.client.feature.massmessage.presenter.MassMessageEditPresenterTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendData
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendGrouping
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendLabel
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendWithCid
import com.zenlaro.client.model.bean.massmessage.MassMessageTrigger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

/**
 * 私聊群发编辑fragment
 */
class MassMessageEditFragmentTypePrivate : BaseLceFragment<ScrollView, MassMessageDetailTypePrivate,
        MassMessageEditMvpViewTypePrivate, MassMessageEditPresenterTypePrivate>(),
        View.OnClickListener, ReplyWeekdayContainerView.WeekdaysChangeListener,
        MassMessageEditAdapterTypePrivate.FriendsDeleteListener, MassMessageEditMvpViewTypePrivate {

    /**
     * Null or blank means a new mass message; onViewCreated derives mIsAdd from this.
     */
    private var mMmid: String? = null
    /**
     * Read from arguments in onViewCreated, where the !! throws if "rid" is missing; it is copied
     * into the record on save and passed to the select-friends screen.
     */
    private lateinit var mRid: String
    private var mIsAdd = false

    /**
     * The record being edited. setData replaces it after loading, add mode rebuilds it, and every
     * handler mutates it before redrawing from it.
     */
    private var mMassMessageData = MassMessageDetailDataTypePrivate()

    /**
     * Created in onViewCreated, so updateFriendsView must not run before that point.
     */
    private lateinit var mAdapter: MassMessageEditAdapterTypePrivate

    @BindView(R.id.mass_title)
    lateinit var mMassTitle: EditText
    @BindView(R.id.resp_container)
    lateinit var mRespContainer: ReplyRespContainerView

    @BindView(R.id.send_now)
    lateinit var mSendNow: RadioButton
    @BindView(R.id.no_repeat)
    lateinit var mNoRepeat: RadioButton
    @BindView(R.id.repeat_periodical)
    lateinit var mRepeatPeriodical: RadioButton
    @BindView(R.id.repeat_condition)
    lateinit var mRepeatCondition: LinearLayout
    @BindView(R.id.weekday_container)
    lateinit var mWeekdayContainer: ReplyWeekdayContainerView

    @BindView(R.id.date_select)
    lateinit var mDateSelect: LinearLayout
    @BindView(R.id.date)
    lateinit var mDate: TextView
    @BindView(R.id.time)
    lateinit var mTime: TextView

    @BindView(R.id.friends_container)
    lateinit var mFriendsContainer: RecyclerView
    @BindView(R.id.selected_friends_tip)
    lateinit var mSelectedFriendsTip: TextView

    @BindView(R.id.delete)
    lateinit var mDelete: Button

    @BindView(R.id.save)
    lateinit var mSave: Button

    private lateinit var unbinder: Unbinder

    /**
     * Stays false until the presenter delivers friend data or a friend is deleted; it is handed to
     * the select-friends screen as "selectedInit".
     */
    private var mSelectedInit = false
    /**
     * A set, so a friend listed under both a grouping and a label counts once: cid "a" in one
     * group and one label gives size 1.
     */
    private var mSelectedCids: MutableSet<String> = mutableSetOf()

    /**
     * Source of groupings and labels that the selection is derived from; setData seeds it from the
     * loaded detail.
     */
    private var mMassMessageFriendData = MassMessageFriendData()

    /**
     * Called once the presenter has loaded the detail. Besides filling the title, responses and
     * schedule, it copies the detail's groupings, labels and list type into
     * mMassMessageFriendData, so updateFriendsView can derive the selected cids from status.
     */
    override fun setData(data: MassMessageDetailTypePrivate) {
        mMassMessageData = data.data

        mMassTitle.setText(data.data.title)
        updateRespView()
        updateRepeatView()

        mMassMessageFriendData.apply {
            friendGrouping = mMassMessageData.friendGrouping
            friendLabelClass = mMassMessageData.friendLabelClass
            friendListType = mMassMessageData.friendListType
        }
        updateFriendsView()
    }

    override fun createPresenter() = MassMessageEditPresenterTypePrivate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.mass_message_edit_fragment_type_private, container, false)
        // Binding must happen before any view field is touched; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view)
        // The fragment registers for RespEditEntry here and unregisters in onDestroyView. This
        // ties the subscription to the view's lifetime, because the handler touches bound views.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments!! throws if the fragment was created without arguments; a missing "mmid" gives
        // add mode.
        mMmid = arguments!!.getString("mmid")
        mRid = arguments!!.getString("rid")!!
        mIsAdd = mMmid.isNullOrBlank()

        // Requires the fragment to be attached to an activity.
        val context = activity!!
        mAdapter = MassMessageEditAdapterTypePrivate(context, this)
        mFriendsContainer.layoutManager = FullyLinearLayoutManager(context)
        mFriendsContainer.adapter = mAdapter

        mWeekdayContainer.setOnWeekdaySelectedChangeListener(this)

        if (mIsAdd) {
            // A record that was never saved has nothing to delete.
            mDelete.visibility = View.GONE
            mMassMessageData = MassMessageDetailDataTypePrivate()
            mMassMessageData.apply {
                resp = arrayListOf()
                trigger = MassMessageTrigger()
                // The timestamp is kept in seconds, with seconds and milliseconds zeroed, so
                // 10:15:42.300 is stored as 10:15:00.
                trigger.timestamp = DateUtils.getCalendar().apply {
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis / 1000
                // An empty wkday means no weekly repeat, which updateRepeatView reads.
                trigger.wkday = ""
                friendGrouping = arrayListOf()
                friendLabelClass = arrayListOf()
            }
            updateRespView()
            updateRepeatView()
            updateFriendsView()
            // nothing to load for a new one: show the form at once
            showContent()
        } else {
            mDelete.visibility = View.VISIBLE
            // Edit mode: the presenter loads by mmid and calls setData.
            loadData(false)
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Reached only in edit mode, so mMmid is non-null here.
        presenter.loadData(pullToRefresh, hashMapOf(
                "mmid" to mMmid!!
        ))
    }

    /**
     * Clears the responses, the weekdays and both friend lists, and sets the time to now without
     * zeroing the seconds. Only the response and repeat views are redrawn; the friend list and
     * mSelectedCids are left as they are.
     */
    fun reset() {
        mMassMessageData.resp.clear()
        mMassMessageData.trigger.timestamp = DateUtils.getCalendar().timeInMillis / 1000
        mMassMessageData.trigger.wkday = ""
        mMassMessageData.friendGrouping.clear()
        mMassMessageData.friendLabelClass.clear()
        updateRespView()
        updateRepeatView()
    }

    private fun updateRespView() {
        // The fragment is passed as the listener. The resp_add, resp_edit and resp_delete cases in
        // onClick, which are not in the @OnClick list, appear to be reached this way.
        mRespContainer.initRespDisplayContainer(mMassMessageData.resp, true, this)
    }

    /**
     * Picks one of three states. Empty wkday with isInstant 1 is send now, and the schedule
     * section is hidden. Empty wkday otherwise is no repeat, with the date enabled and weekdays
     * hidden. A non-empty wkday is weekly: weekdays are shown, and the date row is disabled and
     * dimmed, leaving only the time in use.
     */
    private fun updateRepeatView() {
        //定时任务
        val weekdays = mMassMessageData.trigger.wkday
        //不重复
        if (TextUtils.isEmpty(weekdays)) {
            if (mMassMessageData.isInstant == 1) {//立刻发送
                mNoRepeat.isChecked = false
                mRepeatPeriodical.isChecked = false
                mSendNow.isChecked = true

                mRepeatCondition.visibility = View.GONE
            } else {//不重复
                mNoRepeat.isChecked = true
                mRepeatPeriodical.isChecked = false
                mSendNow.isChecked = false

                mRepeatCondition.visibility = View.VISIBLE
                mWeekdayContainer.visibility = View.GONE

                mDateSelect.isEnabled = true
                mDateSelect.alpha = 1f
            }
        } else {
            mNoRepeat.isChecked = false
            mRepeatPeriodical.isChecked = true
            mSendNow.isChecked = false

            mRepeatCondition.visibility = View.VISIBLE
            mWeekdayContainer.visibility = View.VISIBLE
            // Syncs the weekday checkboxes to the stored comma-separated string.
            mWeekdayContainer.setWeekdays(weekdays)

            mDateSelect.isEnabled = false
            mDateSelect.alpha = 0.54f
        }

        //显示时间
        val millis = mMassMessageData.trigger.timestamp * 1000
        // The stored seconds are multiplied by 1000 for formatting, e.g. 1700000000 becomes
        // 1700000000000 ms. Date and time are filled in even when send now hides them.
        mDate.text = DateUtils.format("yyyy/MM/dd", millis)
        mTime.text = DateUtils.format("HH:mm", millis)
    }

    /**
     * Builds a display copy holding only friends with status 1. It also adds those cids to
     * mSelectedCids but never clears it, so callers reset the set when they need to. Example: a
     * group holding a (status 1) and b (status 0) is shown with only a.
     */
    private fun updateFriendsView() {
        val friendsResp = MassMessageFriendData().apply {
            friendListType = mMassMessageFriendData.friendListType
        }

        //update selected cids
        mMassMessageFriendData.friendGrouping.forEach {
            val fromGroup = MassMessageFriendGrouping(it.groupingNum)
            it.list.forEach { friend ->
                if (friend.status == 1) {
                    mSelectedCids.add(friend.cid)
                    fromGroup.list.add(friend)
                }
            }
            // Groupings or labels with no selected friend are left out of the display.
            if (fromGroup.list.size > 0)
                friendsResp.friendGrouping.add(fromGroup)
        }
        mMassMessageFriendData.friendLabelClass.forEach {
            val fromLabel = MassMessageFriendLabel(it.labelName)
            it.list.forEach { friend ->
                if (friend.status == 1) {
                    mSelectedCids.add(friend.cid)
                    fromLabel.list.add(friend)
                }
            }
            if (fromLabel.list.size > 0)
                friendsResp.friendLabelClass.add(fromLabel)
        }

        // The count is of distinct cids, not of rows shown.
        mSelectedFriendsTip.text = ResUtils.getFormattedString(R.string.mass_message_select_friends_tips, mSelectedCids.size)
        mAdapter.setData(friendsResp)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Presenter callback with fresh friend data. The set is replaced before rebuilding, so cids
     * absent from the new data drop out, and the selection is marked as initialized.
     */
    override fun updateMassMessageFriends(massMessageFriendData: MassMessageFriendData) {
        mSelectedCids = mutableSetOf()
        mSelectedInit = true
        mMassMessageFriendData = massMessageFriendData
        updateFriendsView()
    }

    @Suppress("UsePropertyAccessSyntax")
    @OnClick(R.id.repeat_periodical,
            R.id.no_repeat,
            R.id.send_now,
            R.id.date_select,
            R.id.time_select,
            R.id.cancel,
            R.id.save,
            R.id.select_friends,
            R.id.delete)
    /**
     * The calendar starts at the stored trigger time. Each picker sets only its own fields on it,
     * so picking a date keeps the stored hour and minute, and picking a time keeps the date.
     */
    override fun onClick(view: View) {
        val calendar = DateUtils.getCalendar().apply { timeInMillis = mMassMessageData.trigger.timestamp * 1000 }
        when (view.id) {
        //添加回复消息
            R.id.resp_add -> {
                startRespEditActivity(-1)
            }
        //修改此条回复
            R.id.resp_edit -> {
                // The row's position is stored as a tag; the cast throws if the tag is not an Int.
                val index = view.getTag(R.id.reply_tag_index) as Int
                startRespEditActivity(index)
            }
        //删除此条回复
            R.id.resp_delete -> {
                val index = view.getTag(R.id.reply_tag_index) as Int
                deleteResp(index)
            }
        //不重复
            R.id.no_repeat -> {
                // no_repeat and send_now both clear wkday; only isInstant tells them apart in
                // updateRepeatView.
                mMassMessageData.trigger.wkday = ""
                mMassMessageData.isInstant = 0
                updateRepeatView()
            }
        //每周
            R.id.repeat_periodical -> {
                // Every weekday is selected to begin with; the user narrows the set through the
                // weekday container, which calls onWeekdaysChanged.
                mMassMessageData.trigger.wkday = "1,2,3,4,5,6,7"
                mMassMessageData.isInstant = 0
                updateRepeatView()
            }
        //立刻发送
            R.id.send_now -> {
                mMassMessageData.trigger.wkday = ""
                mMassMessageData.isInstant = 1
                updateRepeatView()
            }
        //选择日期
            R.id.date_select -> {
                val dateDialog = DatePickerDialog(activity!!,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            // Integer division drops the milliseconds, keeping the value in
                            // seconds.
                            mMassMessageData.trigger.timestamp = calendar.timeInMillis / 1000
                            updateRepeatView()
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))
                dateDialog.show()
            }
        //选择时间
            R.id.time_select -> {
                // The final argument true opens a 24-hour picker, matching the HH:mm display.
                val timeDialog = TimePickerDialog(context,
                        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            calendar.set(Calendar.MINUTE, minute)
                            mMassMessageData.trigger.timestamp = calendar.timeInMillis / 1000
                            updateRepeatView()
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true)
                timeDialog.show()
            }
        //取消
            R.id.cancel -> {
                activity!!.finish()
            }
        //保存
            R.id.save -> {
                // Disabled to stop repeated taps. Each early return re-enables it, and so do the
                // presenter's success and failure callbacks.
                mSave.isEnabled = false

                if (ResUtils.isEmpty(mMassMessageData.resp)) {
                    UiUtils.showToast(R.string.reply_resp_empty)
                    mSave.isEnabled = true
                    return
                }
                if (mSelectedCids.size == 0) {
                    UiUtils.showToast(R.string.friend_selected_empty)
                    mSave.isEnabled = true
                    return
                }

                // The record's grouping and label lists are emptied, and the selection is sent as
                // a flat list of cids; mMassMessageFriendData keeps its own lists.
                mMassMessageData.apply {
                    rid = mRid
                    // An empty mmid goes with the add path.
                    mmid = mMmid ?: ""
                    title = mMassTitle.text.toString()
                    friendGrouping.clear()
                    friendLabelClass.clear()
                    friends = mSelectedCids.map {
                        MassMessageFriendWithCid(it)
                    }.toMutableList()
                    friendListType = mMassMessageFriendData.friendListType
                }
                // The result comes back through saveMassMessageSuccess or saveMassMessageFailed.
                presenter.saveMassMessage(mIsAdd, mMassMessageData)
            }
        //选择好友
            R.id.select_friends -> {
                startSelectFriendsActivity()
            }
        //移除群发
            R.id.delete -> {
                presenter.deleteMassMessage(mMassMessageData)
            }
        }
    }

    override fun saveMassMessageSuccess() {
        // Other screens listening on EventBus learn of the change before the host activity closes.
        EventBus.getDefault().post(MassMessageEditSuccessEvent())
        activity?.finish()
        mSave.isEnabled = true
    }

    override fun deleteMassMessageSuccess(messageData: MassMessageDetailDataTypePrivate) {
        // The event carries the mmid of the removed record.
        EventBus.getDefault().post(MassMessageRemoveSuccessEvent(messageData.mmid))
        activity?.finish()
        mSave.isEnabled = true
    }

    override fun saveMassMessageFailed() {
        mSave.isEnabled = true
    }

    private fun deleteResp(index: Int) {
        // The index comes from the row tag; removeAt throws if it is out of range.
        mMassMessageData.resp.removeAt(index)
        updateRespView()
    }

    /**
     * 启动编辑回复消息页面
     *
     * @param index 编辑的回复消息索引。-1表示为添加回复消息
     */
    private fun startRespEditActivity(index: Int) {
        // An index of -1 means a new response is being added.
        val intent = Intent(activity, RespEditActivity::class.java)
        intent.putExtra("respIndex", index)
        // Nothing is passed when adding. When editing, the existing response goes to the editor,
        // which returns it through RespEditEntry with the same index.
        intent.putExtra("resp", if (index == -1) null else mMassMessageData.resp[index] as Parcelable)
        startActivity(intent)
    }

    /**
     * 启动选择好友页面
     */
    private fun startSelectFriendsActivity() {
        val intent = Intent(activity, MassMessageSelectFriendsActivity::class.java)
        intent.putExtra("rid", mRid)
        intent.putExtra("mmid", mMmid ?: "")
        intent.putExtra("friendsMode", mMassMessageFriendData.friendListType)
        intent.putExtra("selectedInit", mSelectedInit)
        intent.putStringArrayListExtra("selectedFriends", ArrayList(mSelectedCids))
        startActivity(intent)
    }

    //回复编辑返回项事件
    @Subscribe
    fun onEvent(event: RespEditEntry) {
        // -1 appends the response. Otherwise the entry at that index is replaced with a clone, so
        // the list does not hold the same object the event carries.
        if (event.index == -1)
            mMassMessageData.resp.add(event.resp)
        else mMassMessageData.resp[event.index] = event.resp.clone()
        updateRespView()
    }

    //选择星期回调
    override fun onWeekdaysChanged(weekdays: String) {
        // If the user clears every weekday the string becomes empty, and updateRepeatView falls
        // back to no repeat or send now depending on isInstant.
        mMassMessageData.trigger.wkday = weekdays
        updateRepeatView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        // Paired with the register call in onCreateView, so no RespEditEntry reaches the handler
        // after the views are unbound.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Removes the deleted cids, then removes those friends from every grouping and every label that
     * holds them, keeping the other friends. updateFriendsView then adds the cids of the friends
     * that remain back into mSelectedCids.
     */
    override fun onFriendsDeleted(cids: Set<String>) {
        mSelectedCids.removeAll(cids)
        mSelectedInit = true
        val removeGroups = mutableListOf<MassMessageFriendGrouping>()
        mMassMessageFriendData.friendGrouping.forEach {
            val groupCids = it.list.map { friend ->
                friend.cid
            }
            // Only groupings holding a deleted cid change. Example: deleting {"a"} turns [a, b]
            // into [b], while a label holding only [a] becomes empty, stays in the source, and is
            // left out of the display by updateFriendsView.
            if (groupCids.intersect(cids).isNotEmpty())
                it.list.removeAll { friend -> friend.cid in cids }
        }
        val removeLabels = mutableListOf<MassMessageFriendLabel>()
        mMassMessageFriendData.friendGrouping.removeAll(removeGroups)
        mMassMessageFriendData.friendLabelClass.forEach {
            val labelCids = it.list.map { friend ->
                friend.cid
            }
            if (labelCids.intersect(cids).isNotEmpty())
                it.list.removeAll { friend -> friend.cid in cids }
        }
        mMassMessageFriendData.friendLabelClass.removeAll(removeLabels)
        // Redraws the list and tip from the trimmed source.
        updateFriendsView()
    }
}
