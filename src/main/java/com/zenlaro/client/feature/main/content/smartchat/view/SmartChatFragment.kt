/*
 * Shows a group's smart chat setting, an on/off status with a start and end time, and lets the
 * user edit and save it. onViewCreated reads the group, trial flag and permission id from the
 * arguments and asks the presenter to load data for the group's gid. setData wraps the result in a
 * SmartChatReply that holds a working chat and a kept original. Click handlers change the working
 * chat and send it through the presenter, and setSmartChatSuccess makes the sent chat the new
 * original. updateView redraws the screen from mSmartChatReply and its editing flag.
 */
package com.zenlaro.client.feature.main.content.smartchat.view

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.zenlaro.client.common.util.setTextHTML
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.feature.main.content.smartchat.bean.SmartChatReply
import com.zenlaro.client.feature.main.content.smartchat.presenter.SmartChatPresenter
import com.zenlaro.client.model.bean.settings.SmartChat
import com.zenlaro.client.model.bean.userdata.Group

class SmartChatFragment : BaseLceFragment<ScrollView, SmartChat, SmartChatMvpView, SmartChatPresenter>(), SmartChatMvpView {

    @BindView(R.id.open_button) lateinit var mOpenButton: Button
    @BindView(R.id.switch_view) lateinit var mSwitchView: ImageView
    @BindView(R.id.edit_container) lateinit var mEditContainer: LinearLayout
    @BindView(R.id.start_time) lateinit var mStartTime: TextView
    @BindView(R.id.end_time) lateinit var mEndTime: TextView
    @BindView(R.id.time) lateinit var mTime: TextView
    @BindView(R.id.label) lateinit var mLabel: TextView
    @BindView(R.id.action_container) lateinit var mActionContainer: LinearLayout
    @BindView(R.id.description) lateinit var mDescription: TextView
    @BindView(R.id.sync_layout) lateinit var mSyncLayout: LinearLayout
    @BindView(R.id.edit) lateinit var mEdit: ImageView
    @BindView(R.id.delete) lateinit var mDelete: ImageView
    @BindView(R.id.delete_button) lateinit var mDeleteButton: Button
    @BindView(R.id.trial_view) lateinit var mTrialView: TrialView

    private lateinit var unbinder: Unbinder
    /**
     * Assigned only in setData, so updateView and the click handlers need data to have loaded
     * first.
     */
    lateinit var mSmartChatReply: SmartChatReply
    /**
     * Taken from the group argument; every load, save and sync request sends it.
     */
    private lateinit var mGid: String

    override fun createPresenter() = SmartChatPresenter()

    override fun setData(data: SmartChat) {
        // Passing a copy keeps the working chat and the original as separate objects, so edits to
        // one do not change the other and cancel can restore from the original.
        mSmartChatReply = SmartChatReply(data, data.copy())
        updateView()
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.smart_chat_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold "group", "trial" and "permId"; the !! calls throw if the
        // arguments or the group are missing.
        val group = arguments!!.getParcelable<Group>("group")
        val trial = arguments!!.getBoolean("trial")
        val permissionId = arguments!!.getInt("permId")
        mGid = group!!.gid

        // View settings.
        mTrialView.updateState(group, trial, permissionId)
        mLabel.setText(R.string.smart_chat_title)
        // Delete controls are hidden unconditionally on this screen.
        mDelete.visibility = View.GONE
        mDeleteButton.visibility = View.GONE
        mDescription.setTextHTML(ResUtils.getString(R.string.smart_chat_description))

        // Load data.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        val args = HashMap<String, Any>()
        args["gid"] = mGid
        presenter.loadData(pullToRefresh, args)
    }


    private fun updateView() {
        // The editing flag switches the layout: while editing, the action container, sync layout
        // and summary time are hidden and the edit container is shown, and the reverse holds
        // otherwise.
        mActionContainer.visibility = if (mSmartChatReply.editing) View.GONE else View.VISIBLE

        mSwitchView.apply {
            setImageResource(if (mSmartChatReply.chat.status == 1) R.drawable.switch_round_on else R.drawable.switch_round_off)
        }

        mEditContainer.visibility = if (mSmartChatReply.editing) View.VISIBLE else View.GONE
        mStartTime.apply { text = DateUtils.formatTime(mSmartChatReply.chat.startTime) }
        mEndTime.apply { text = DateUtils.formatTime(mSmartChatReply.chat.endTime) }

        // With status 1 the switch shows the on image and the open button is hidden; any other
        // status shows the off image and the button.
        mOpenButton.visibility = if (mSmartChatReply.chat.status == 1) View.GONE else View.VISIBLE

        if (mSmartChatReply.editing) {
            mTime.setVisibility(View.GONE)
        } else {
            mTime.setVisibility(View.VISIBLE)
        }

        mSyncLayout.visibility = if (mSmartChatReply.editing) View.GONE else View.VISIBLE
        // The summary is set even while hidden, so it is already current when editing ends.
        mTime.text = ResUtils.getFormattedString(
                R.string.smart_chat_detail,
                DateUtils.formatTime(mSmartChatReply.chat.startTime),
                DateUtils.formatTime(mSmartChatReply.chat.endTime))
    }


    /**
     * One handler serves all listed ids and branches on view.id.
     */
    @OnClick(
            R.id.end_time_select,
            R.id.cancel_button,
            R.id.edit,
            R.id.save_button,
            R.id.switch_view,
            R.id.start_time_select,
            R.id.open_button,
            R.id.sync,
            R.id.sync_grouping
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.edit -> {
                mSmartChatReply.editing = true
                updateView()
            }
            // Sends the working chat; the original changes only once setSmartChatSuccess is
            // called.
            R.id.save_button -> presenter.setSmartChat(mGid, mSmartChatReply)
            R.id.cancel_button -> {
                // Copying again keeps later edits from changing the original itself.
                mSmartChatReply.chat = mSmartChatReply.original.copy()
                mSmartChatReply.editing = false
                updateView()
            }
            R.id.switch_view -> {
                // Status 1 becomes 0 and any other value becomes 1; the change is sent at once,
                // without entering edit mode.
                mSmartChatReply.chat.status = if (mSmartChatReply.chat.status == 1) 0 else 1
                presenter.setSmartChat(mGid, mSmartChatReply)
            }
            R.id.start_time_select -> {
                // The formatted time is split on ":" and its first two parts are used as hour and
                // minute, so "08:30" opens the picker at 8 and 30 in 24-hour mode; toInt throws if
                // a part is not numeric.
                val startTimeSplit = DateUtils.formatTime(mSmartChatReply.chat.startTime).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                TimePickerDialog(requireContext(), StartTimePickerListener(this),
                        startTimeSplit[0].toInt(), startTimeSplit[1].toInt(), true).show()
            }
            R.id.end_time_select -> {
                val endTimeSplit = DateUtils.formatTime(mSmartChatReply.chat.endTime).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                TimePickerDialog(requireContext(), EndTimePickerListener(this),
                        endTimeSplit[0].toInt(), endTimeSplit[1].toInt(), true).show()
            }
            R.id.open_button -> {
                // Sets status 1 whatever its earlier value and sends it at once.
                mSmartChatReply.chat.status = 1
                presenter.setSmartChat(mGid, mSmartChatReply)
            }
            // Both sync buttons call syncReply; the flag is false here and true for sync_grouping.
            R.id.sync -> presenter.syncReply(mGid, false)
            R.id.sync_grouping -> presenter.syncReply(mGid, true)
        }
    }

    override fun setSmartChatSuccess() {
        // Makes the accepted chat the baseline that cancel restores from.
        mSmartChatReply.original = mSmartChatReply.chat.copy()
        updateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind()
    }
}
