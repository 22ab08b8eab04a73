/*
 * Drives a form for creating or editing a group-targeted mass message. With no mmid argument it
 * builds a blank MassMessageDetailDataTypeGroup; otherwise it asks the presenter to load one and
 * receives it in setData. Form actions write straight into mMassMessageData and then redraw
 * through updateRespView and updateRepeatView. Responses are edited in RespEditActivity and come
 * back as RespEditEntry events over EventBus, which is registered in onCreateView and unregistered
 * in onDestroyView. Saving checks the responses and the selected groups, splits the selections
 * into groups and grouping, and hands the data to the presenter, whose callbacks re-enable Save
 * and finish the activity.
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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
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
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView
import com.zenlaro.client.feature.massmessage.MassMessageEditSuccessEvent
import com.zenlaro.client.feature.massmessage.MassMessageRemoveSuccessEvent
import com.zenlaro.client.feature.massmessage.adapter.MassMessageEditAdapterTypeGroup
import com.zenlaro.client.feature.massmessage.presenter.MassMessageEditPresenterTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData
import com.zenlaro.client.model.bean.massmessage.MassMessageList
import com.zenlaro.client.model.bean.massmessage.MassMessageTrigger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.HashMap

class MassMessageEditFragmentTypeGroup : BaseLceFragment<ScrollView, MassMessageDetailTypeGroup, MassMessageEditMvpViewTypeGroup
        , MassMessageEditPresenterTypeGroup>(), View.OnClickListener, ReplyWeekdayContainerView.WeekdaysChangeListener, MassMessageEditMvpViewTypeGroup {
    // Read from the "mmid" argument; null or blank switches the fragment to add mode, and a
    // non-null value is the only key sent by loadData.
    private var mMmid: String? = null
    private var mIsAdd: Boolean = false
    // Replaced in onViewCreated by the "count" argument, which may be null; updateRespView calls
    // mCount!!.toInt(), so it throws unless a numeric string is present by then.
    private var mCount: String? = "2"
    // The single working copy that every view reads from and every click writes to; setData
    // replaces it wholesale in edit mode.
    internal var mMassMessageData: MassMessageDetailDataTypeGroup = MassMessageDetailDataTypeGroup()
    private var mMassMessageSettings: MassMessageList = MassMessageList()
    // Holds the group list and the user's selection; Save reads mSelectedGroupInfos from it.
    private lateinit var mAdapterTypeGroup: MassMessageEditAdapterTypeGroup
    // Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
    private lateinit var unbinder: Unbinder
    @BindView(R.id.mass_title)
    lateinit var mMassTitle: EditText
    @BindView(R.id.date)
    lateinit var mDate: TextView
    @BindView(R.id.time)
    lateinit var mTime: TextView
    @BindView(R.id.send_tips)
    lateinit var mSendTips: TextView
    @BindView(R.id.no_repeat)
    lateinit var mNoRepeat: RadioButton
    @BindView(R.id.repeat_everyday)
    lateinit var mRepeatEveryday: RadioButton
    @BindView(R.id.at_all)
    lateinit var mAtAll: CheckBox
    @BindView(R.id.resp_container)
    lateinit var mRespContainer: ReplyRespContainerView
    @BindView(R.id.tutorial_title)
    lateinit var mTutorialTitle: TextView
    @BindView(R.id.tutorial_message)
    lateinit var mTutorialMessage: TextView
    @BindView(R.id.tutorial_thumb)
    lateinit var mTutorialThumb: ImageView
    @BindView(R.id.weekday_container)
    lateinit var mWeekdayContainer: ReplyWeekdayContainerView
    @BindView(R.id.date_select)
    lateinit var mDateSelect: LinearLayout
    @BindView(R.id.save)
    lateinit var mSave: Button
    @BindView(R.id.delete)
    lateinit var mDelete: Button
    @BindView(R.id.group_container)
    lateinit var mGroupContainer: RecyclerView


    // Views are bound and the EventBus subscription starts here, so RespEditEntry events are only
    // handled while the view exists; onDestroyView undoes both.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.mass_message_edit_fragment_type_group, container, false)
        unbinder = ButterKnife.bind(this, view)
        EventBus.getDefault().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without an arguments bundle.
        val argument = arguments!!
        mMmid = argument.getString("mmid")
        mCount = argument.getString("count")
        // Null, "" and whitespace-only ids all take the add path.
        mIsAdd = mMmid.isNullOrBlank()
        mAdapterTypeGroup = MassMessageEditAdapterTypeGroup(activity!!)
        mGroupContainer.layoutManager = FullyLinearLayoutManager(activity)
        mGroupContainer.adapter = mAdapterTypeGroup
        // Weekday toggles come back through onWeekdaysChanged, which stores them and redraws.
        mWeekdayContainer.setOnWeekdaySelectedChangeListener(this)
        mTutorialTitle.text = ResUtils.getString(R.string.tutorial_new_response_type_title)
        mTutorialMessage.text = ResUtils.getString(R.string.tutorial_new_response_type_subtitle)
        mTutorialThumb.setImageDrawable(ResUtils.getDrawable(R.drawable.tutorial_new_type))
        if (mIsAdd) {
            //做一些新增逻辑
            mDelete.visibility = View.GONE
            mMassMessageData = MassMessageDetailDataTypeGroup()
            // The response type is set only on the add path; in edit mode it comes from the loaded
            // data.
            mMassMessageData.respType = "composite"
            mMassMessageData.resp = mutableListOf()
            mMassMessageData.trigger = MassMessageTrigger()
            // Trigger time is kept in whole seconds since the epoch at a full minute: 12:34:56.789
            // becomes 12:34:00.000, and the milliseconds are divided by 1000.
            val calendar = DateUtils.getCalendar()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            mMassMessageData.trigger.timestamp = calendar.timeInMillis / 1000
            mMassMessageData.trigger.wkday = ""
            mMassMessageData.grouping = mutableListOf()
            mMassMessageData.groups = mutableListOf()

            updateRespView()
            updateRepeatView()
            // The group list is fetched separately and arrives through updateMassMessageGroup.
            loadMassMessageGroup()
            // nothing to load for a new one: show the form at once
            showContent()
        } else {
            //做一些编辑逻辑
            mDelete.visibility = View.VISIBLE
            // The loaded detail arrives through setData.
            loadData(false)
        }
    }


    override fun loadData(pullToRefresh: Boolean) {
        val params = HashMap<String, Any>()
        // With a null mmid the map stays empty.
        mMmid?.run {
            params["mmid"] = this
        }
        presenter.loadData(pullToRefresh, params)
    }

    // Besides taking data.data as the working copy, this packs its grouping, groups and limits
    // into a MassMessageGroupData so the adapter shows the saved selection without a separate
    // group load.
    override fun setData(data: MassMessageDetailTypeGroup) {
        mMassMessageData = data.data
        //update title
        mMassTitle.setText(data.data.title)
        updateRespView()
        updateRepeatView()
        val massMessageGroupData = MassMessageGroupData()
        massMessageGroupData.grouping = mMassMessageData.grouping
        massMessageGroupData.groups = mMassMessageData.groups
        massMessageGroupData.limits = mMassMessageData.limits
        updateMassMessageGroup(massMessageGroupData)

    }

    // Clears responses and group lists in place, sets the trigger to the current time without
    // repeat, and resets the adapter's selection; the title and at_all are left as they are.
    fun reset() {
        mMassMessageData.resp.clear()
        val calendar = DateUtils.getCalendar()
        mMassMessageData.trigger.timestamp = calendar.timeInMillis / 1000
        mMassMessageData.trigger.wkday = ""
        mMassMessageData.grouping.clear()
        mMassMessageData.groups.clear()

        updateRespView()
        updateRepeatView()
        mAdapterTypeGroup.reset()

    }


    //==============================================================================================
    // 视图的更新
    //==============================================================================================
    private fun updateRespView() {
        // update resp view
        mRespContainer.initRespDisplayContainer(mMassMessageData.resp, true, this, mCount!!.toInt())
    }

    //是否重复
    internal fun updateRepeatView() {
        // An empty wkday means a single send at the timestamp; a comma list means repeating on
        // those days.
        val weekdays = mMassMessageData.trigger.wkday
        if (TextUtils.isEmpty(weekdays)) {
            mNoRepeat.isChecked = true
            mRepeatEveryday.isChecked = false
            mWeekdayContainer.setWeekdays("")

            //设置可点击，时间选择
            mDateSelect.isEnabled = true
            mDateSelect.alpha = 1.0f
        } else {
            mNoRepeat.isChecked = false

            // dropLastWhile removes only trailing empty pieces, so "1,2,3,4,5,6,7," still counts 7
            // and ticks "every day"; "1,3,5" counts 3, leaving both radio buttons unchecked while
            // the weekday container shows the picks.
            mRepeatEveryday.isChecked = weekdays.split(",".toRegex()).dropLastWhile { it.isEmpty() }.size == 7
            mWeekdayContainer.setWeekdays(weekdays)

            //设置不可点击
            mDateSelect.isEnabled = false
            mDateSelect.alpha = 0.54f
        }
        //时间
        val timestamp = mMassMessageData.trigger.timestamp * 1000
        mDate.text = DateUtils.format("yyyy/MM/dd", timestamp)
        mTime.text = DateUtils.format("HH:mm", timestamp)
        // at_all is stored as an int: 1 ticks the box, any other value clears it.
        mAtAll.isChecked = mMassMessageData.at_all == 1
    }

    private fun loadMassMessageGroup() {
        presenter.loadMassMessageGroup()
    }

    override fun updateMassMessageGroup(massMessageGroupData: MassMessageGroupData) {
        // Only a positive limit shows the tip; otherwise mSendTips keeps whatever visibility it
        // already had.
        if (massMessageGroupData.limits > 0) {
            mSendTips.visibility = View.VISIBLE
            mSendTips.text = ResUtils.getFormattedString(R.string.mass_message_send_tips, massMessageGroupData.limits)
        }
        mAdapterTypeGroup.setData(massMessageGroupData)
        mAdapterTypeGroup.notifyDataSetChanged()
    }

    //==============================================================================================
    // 一些点击事件的处理
    //==============================================================================================
    @OnClick(R.id.no_repeat, R.id.repeat_everyday, R.id.date_select, R.id.time_select, R.id.save, R.id.cancel, R.id.tutorial, R.id.delete)
    override fun onClick(view: View) {
        // Built from the stored trigger so both pickers open on the saved date or time; the same
        // calendar is handed to the chosen listener.
        val calendar = DateUtils.getCalendar()
        calendar.timeInMillis = mMassMessageData.trigger.timestamp * 1000
        when (view.id) {

            R.id.no_repeat -> {
                mMassMessageData.trigger.wkday = ""
                updateRepeatView()
            }
            R.id.repeat_everyday -> {
                // Seven entries, matching the size == 7 check in updateRepeatView.
                mMassMessageData.trigger.wkday = "1,2,3,4,5,6,7"
                updateRepeatView()
            }
            R.id.date_select -> {
                val dialog = DatePickerDialog(activity!!, DateSetListener(this, calendar), calendar.get(Calendar.YEAR)
                        , calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                dialog.show()

            }
            R.id.time_select -> {
                val timeDialog = TimePickerDialog(context, TimeSetListener(this, calendar), calendar.get(Calendar.HOUR_OF_DAY)
                        , calendar.get(Calendar.MINUTE), true)
                timeDialog.show()
            }

            // resp_add, resp_delete and resp_edit are not in the @OnClick list. They reach here
            // because initRespDisplayContainer is given this fragment as its click listener.
            R.id.resp_add -> {
                startRespEditActivity(-1)
            }
            R.id.resp_delete -> {
                // The index tag is set by the response container; a view without it fails this
                // cast.
                val tag = view.getTag(R.id.reply_tag_index) as Int
                deleteResp(tag)
            }
            R.id.resp_edit -> {
                val tag = view.getTag(R.id.reply_tag_index) as Int
                startRespEditActivity(tag)
            }
            R.id.cancel -> {
                //返回上一页
                activity!!.finish()
            }
            R.id.save -> {
                //存储
                mSave.isEnabled = false
                if (ResUtils.isEmpty(mMassMessageData.resp)) {
                    UiUtils.showToast(R.string.reply_resp_empty)
                    mSave.isEnabled = true
                    return
                }
                val selectedMassMessageInfos = mAdapterTypeGroup.mSelectedGroupInfos
                if (ResUtils.isEmpty(selectedMassMessageInfos)) {
                    UiUtils.showToast(R.string.mass_message_group_empty)
                    mSave.isEnabled = true
                    return
                }
                mMassMessageData.title = mMassTitle.text.toString()
                //groupInfo校正
                mMassMessageData.groups.clear()
                mMassMessageData.grouping.clear()
                // An entry with an empty ggid goes to groups; one with a ggid goes to grouping.
                for (info in selectedMassMessageInfos) {
                    if (TextUtils.isEmpty(info.ggid)) {
                        mMassMessageData.groups.add(info)
                    } else {
                        mMassMessageData.grouping.add(info)
                    }
                }
                // Written back as 1 or 0, the same encoding updateRepeatView reads.
                mMassMessageData.at_all = if (mAtAll.isChecked) 1 else 0
                presenter.saveMassMessage(mIsAdd, mMassMessageData)
            }
            // The presenter gets the whole record; its success callback receives the data whose
            // mmid goes into the remove event.
            R.id.delete -> {
                //做删除的逻辑
                presenter.deleteMassMessage(mMassMessageData)
            }
            R.id.tutorial -> {
                //跳转到教程的网页
                Navigator.openUrl(context, ResUtils.getString(R.string.tutorial_new_response_type_title), "https://docs.example/tutorial/new-response-type")
            }
        }
    }

    // The event lets listening lists refresh before this screen closes.
    override fun saveMassMessageSuccess() {
        //刷新mm列表
        EventBus.getDefault().post(MassMessageEditSuccessEvent())
        //返回上一级界面
        activity?.finish()
        mSave.isEnabled = true
    }

    // Posts the deleted message's mmid so other screens can drop that entry.
    override fun deleteMassMessageSuccess(messageData: MassMessageDetailDataTypeGroup) {
        //删除mm
        EventBus.getDefault().post(MassMessageRemoveSuccessEvent(messageData.mmid))
        activity?.finish()
        mSave.isEnabled = true
    }

    override fun saveMassMessageFailed() {
        mSave.isEnabled = true
    }

    //==============================================================================================
    // 用户操作的相应
    //==============================================================================================
    //删除消息
    private fun deleteResp(respIndex: Int) {
        // respIndex comes from the view tag; removeAt throws if it is out of range.
        mMassMessageData.resp.removeAt(respIndex)
        //刷新视图
        updateRespView()
    }

    //编辑消息
    private fun startRespEditActivity(index: Int) {
        // respIndex travels with the intent so the RespEditEntry that comes back says which slot
        // to fill.
        val intent = Intent(activity, RespEditActivity::class.java)
        intent.putExtra("respIndex", index)
        // An index of -1 means a new response. No resp is passed then, and RespEditActivity echoes
        // the index back in RespEditEntry.
        intent.putExtra("resp", (if (index == -1) null else mMassMessageData.resp[index]) as Parcelable?)
        startActivity(intent)
    }

    @Subscribe
    fun onEvent(event: RespEditEntry) {
        // A -1 index appends the returned response as is; any other index replaces that slot with
        // a clone, so the list does not share the instance carried by the event.
        if (event.index == -1) {//信息回复进来 ，新增
            mMassMessageData.resp.add(event.resp)
        } else {
            mMassMessageData.resp[event.index] = event.resp.clone()
        }
        //更新
        updateRespView()
    }



    override fun onWeekdaysChanged(weekdays: String) {
        // The weekday container sends its whole selection as a comma string; an empty string
        // switches back to single-send mode.
        mMassMessageData.trigger.wkday = weekdays
        updateRepeatView()
    }

    // Unregistering here pairs with the register in onCreateView, so no RespEditEntry reaches
    // views that have been unbound.
    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        EventBus.getDefault().unregister(this)
    }

    // The base LCE fragment calls this to obtain its presenter; each call returns a new instance.
    override fun createPresenter(): MassMessageEditPresenterTypeGroup {
        return MassMessageEditPresenterTypeGroup()
    }
}
