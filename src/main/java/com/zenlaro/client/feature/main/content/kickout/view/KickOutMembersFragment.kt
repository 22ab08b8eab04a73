/*
 * Shows and edits a group's automatic kick-out rules: whether the robot holds ownership, four rule
 * sections with toggles and reply texts, keyword matching options, and the count limits for
 * flood-style messages. On view creation the group id is read from the arguments and the presenter
 * is asked to load settings; the presenter answers through updateKickOutSettings, which stores the
 * result in mKickOutSettings and redraws every section. Each user change edits the settings, then
 * hands a copy to presenter.saveKickOutSettings. Keyword edits happen in KeywordEditActivity and
 * come back as a KeywordSelectedEvent on EventBus, which is registered in onCreateView and
 * unregistered in onDestroyView.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseMvpFragment
import com.zenlaro.client.common.span.MenuClickSpan
import com.zenlaro.client.common.span.WebLinkSpan
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.SwitchItemView
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.feature.main.content.kickout.KickOutConstant
import com.zenlaro.client.feature.main.content.kickout.KickOutRobotNotOwnerEvent
import com.zenlaro.client.feature.main.content.kickout.KickOutSettingHelper
import com.zenlaro.client.feature.main.content.kickout.presenter.KickOutMembersPresenter
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordSelectedEvent
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditUtils
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView
import com.zenlaro.client.model.bean.kickout.KickOutSetting
import com.zenlaro.client.model.bean.kickout.KickOutSettings
import com.zenlaro.client.model.bean.userdata.Group
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class KickOutMembersFragment : BaseMvpFragment<KickOutMembersMvpView, KickOutMembersPresenter>(), KickOutMembersMvpView {
    
    /**
     * Set from the "group" argument in onViewCreated; any load or save before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGid: String
    
    private lateinit var unbinder: Unbinder
    
    @BindView(R.id.trial_view)lateinit var mTrialView: TrialView
    @BindView(R.id.robot)lateinit var mRobot: TextView
    @BindView(R.id.robot_icon)lateinit var mRobotIcon: ImageView
    @BindView(R.id.check_owner)lateinit var mCheckOwner: Button
    @BindView(R.id.admin_kick_out_toggle)lateinit var mAdminKickOutToggle: SwitchItemView
    @BindView(R.id.admin_kick_out_content)lateinit var mAdminKickOutContent: LinearLayout
    @BindView(R.id.admin_kick_out_text)lateinit var mAdminKickOutText: TextView
    @BindView(R.id.admin_kick_out_text_edit_box)lateinit var mAdminKickOutTextEditBox: LinearLayout
    @BindView(R.id.admin_kick_out_edit_text)lateinit var mAdminKickOutEditText: EditText
    @BindView(R.id.admin_kick_out_text_edit)lateinit var mAdminKickOutTextEdit: ImageView
    @BindView(R.id.keyword_kick_out_toggle)lateinit var mKeywordKickOutToggle: SwitchItemView
    @BindView(R.id.keyword_kick_out_content)lateinit var mKeywordKickOutContent: LinearLayout
    @BindView(R.id.keyword_container)lateinit var mKeywordContainer: ReplyKeywordContainerView
    @BindView(R.id.trigger_type_group)lateinit var mTriggerTypeGroup: RadioGroup
    @BindView(R.id.keyword_kick_out_blacklist_layout)lateinit var mKeywordKickOutBlacklistLayout: LinearLayout
    @BindView(R.id.keyword_kick_out_blacklist)lateinit var mKeywordKickOutBlacklist: CheckBox
    @BindView(R.id.keyword_kick_out_auto_out)lateinit var mKeywordKickOutAutoOut: CheckBox
    @BindView(R.id.keyword_kick_out_text)lateinit var mKeywordKickOutText: TextView
    @BindView(R.id.keyword_kick_out_text_edit_box)lateinit var mKeywordKickOutTextEditBox: LinearLayout
    @BindView(R.id.keyword_kick_out_edit_text)lateinit var mKeywordKickOutEditText: EditText
    @BindView(R.id.keyword_kick_out_text_edit)lateinit var mKeywordKickOutTextEdit: ImageView
    @BindView(R.id.normal_kick_out_toggle)lateinit var mNormalKickOutToggle: SwitchItemView
    @BindView(R.id.normal_kick_out_content)lateinit var mNormalKickOutContent: LinearLayout
    @BindView(R.id.normal_kick_out_text)lateinit var mNormalKickOutText: TextView
    @BindView(R.id.normal_kick_out_text_edit_box)lateinit var mNormalKickOutTextEditBox: LinearLayout
    @BindView(R.id.normal_kick_out_edit_text)lateinit var mNormalKickOutEditText: EditText
    @BindView(R.id.normal_kick_out_text_edit)lateinit var mNormalKickOutTextEdit: ImageView
    @BindView(R.id.scamper_kick_out_toggle)lateinit var mScamperKickOutToggle: SwitchItemView
    @BindView(R.id.scamper_kick_out_content)lateinit var mScamperKickOutContent: LinearLayout
    @BindView(R.id.scamper_kick_out_text)lateinit var mScamperKickOutText: TextView
    @BindView(R.id.scamper_kick_out_text_edit_box)lateinit var mScamperKickOutTextEditBox: LinearLayout
    @BindView(R.id.scamper_kick_out_edit_text)lateinit var mScamperKickOutEditText: EditText
    @BindView(R.id.one_message)lateinit var mOneMessage: CheckBox
    @BindView(R.id.scamper_kick_out_text_edit)lateinit var mScamperKickOutTextEdit: ImageView
    @BindView(R.id.one_message_time)lateinit var mOneMessageTime: EditText
    @BindView(R.id.one_message_char)lateinit var mOneMessageChar: CheckBox
    @BindView(R.id.one_message_char_time)lateinit var mOneMessageCharTime: EditText
    @BindView(R.id.series_operation)lateinit var mSeriesOperation: CheckBox
    @BindView(R.id.series_time)lateinit var mSeriesTime: EditText
    @BindView(R.id.series_strip)lateinit var mSeriesStrip: EditText
    @BindView(R.id.series_save)lateinit var mSeriesSave: Button
    @BindView(R.id.kick_out_tips)lateinit var mKickOutTips: TextView
    
    /**
     * Starts as an empty default and is replaced wholesale by each updateKickOutSettings call;
     * handlers read it at the moment of the event, and saves always pass a copy of it rather than
     * the field itself.
     */
    var mKickOutSettings: KickOutSettings = KickOutSettings()
    
    /**
     * Called by the base MVP fragment to obtain the presenter that the handlers reach through the
     * presenter property.
     */
    override fun createPresenter(): KickOutMembersPresenter {
        return KickOutMembersPresenter()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
                R.layout.kick_out_members_fragment, container, false)
        // Binding must happen before any @BindView field is touched, which is why onViewCreated
        // can use them right away.
        unbinder = ButterKnife.bind(this, view)
        // Registration is needed for the @Subscribe onEvent handler to receive
        // KeywordSelectedEvent; it is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        return view
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The "group" parcelable is required: the !! on group throws if it is absent. Missing
        // "trial" and "permId" fall back to false and 0 through Bundle defaults.
        val group = arguments!!.getParcelable<Group>("group")
        val trial = arguments!!.getBoolean("trial")
        val permId = arguments!!.getInt("permId")
        mGid = group!!.gid
        
        // The trial banner gets the group, the trial flag and the permission id directly from the
        // arguments.
        mTrialView.updateState(group, trial, permId)
        val tips = ResUtils.getString(R.string.kick_out_tips)
        val string = SpannableString(tips)
        val menuClickSpan = MenuClickSpan(activity)
        val webLinkSpan = WebLinkSpan(activity, "autokick", true)
        val tip1 = ResUtils.getString(R.string.kick_out_tips_set_admin)
        // tip1 must occur inside tips; otherwise indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        val start = tips.indexOf(tip1)
        // The first 8 characters of the "set admin" phrase and a fixed range near the end of the tips are clickable
        string.setSpan(menuClickSpan, start, start + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The web link covers four characters ending five before the end; for example, with a
        // 50-character tips string the span runs from index 41 to 45. The string must therefore be
        // at least 9 characters long.
        string.setSpan(webLinkSpan, tips.length - 9, tips.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mKickOutTips.text = string
        // LinkMovementMethod is what lets the clickable spans receive taps, and the transparent
        // highlight stops the tapped span from being tinted.
        mKickOutTips.movementMethod = LinkMovementMethod.getInstance()
        mKickOutTips.highlightColor = Color.TRANSPARENT
        
        // The first load runs only after the group id is set, because loadKickOutSettings passes
        // mGid to the presenter.
        loadKickOutSettings()
    }
    
    private fun loadKickOutSettings() {
        presenter.loadKickOutSettings(mGid)
    }
    
    /**
     * Tapping the check-owner button reloads the settings from the presenter, which then replaces
     * the whole local state.
     */
    @OnClick(R.id.check_owner)
    fun onClick() {
        loadKickOutSettings()
    }
    
    @OnClick(R.id.scamper_kick_out_text_edit, R.id.scamper_kick_out_text_cancel, R.id.scamper_kick_out_text_save
            ,R.id.keyword_kick_out_text_edit, R.id.keyword_kick_out_text_cancel, R.id.keyword_kick_out_text_save
            ,R.id.admin_kick_out_text_edit, R.id.admin_kick_out_text_cancel, R.id.admin_kick_out_text_save
            ,R.id.normal_kick_out_text_edit, R.id.normal_kick_out_text_cancel, R.id.normal_kick_out_text_save
            ,R.id.series_save)
    /**
     * One handler serves thirteen view ids: an edit, cancel and save button for each of the four
     * reply-text sections, plus the flood limits save. Edit swaps the read-only text for an
     * editor; cancel swaps it back and leaves the editor's contents alone, because the next edit
     * overwrites them with the displayed text.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.scamper_kick_out_text_edit -> {
                // The editor is seeded from the currently displayed reply, and the cursor is
                // placed at its end.
                mScamperKickOutEditText.setText(mScamperKickOutText.text)
                mScamperKickOutText.visibility = View.GONE
                mScamperKickOutTextEditBox.visibility = View.VISIBLE
                mScamperKickOutEditText.visibility = View.VISIBLE
                mScamperKickOutEditText.setSelection(mScamperKickOutEditText.text.length)
                mScamperKickOutTextEdit.visibility = View.GONE
            }
            R.id.scamper_kick_out_text_cancel -> {
                mScamperKickOutEditText.visibility = View.GONE
                mScamperKickOutTextEditBox.visibility = View.GONE
                mScamperKickOutText.visibility = View.VISIBLE
                mScamperKickOutTextEdit.visibility = View.VISIBLE
            }
            R.id.scamper_kick_out_text_save -> {
                // Up to 40 characters are accepted; at 41 or more a dialog is shown and the early
                // return keeps the editor open with the typed text.
                if (mScamperKickOutEditText.text.length > 40) {
                    AlertDialog.Builder(activity!!).setTitle(R.string.dialog_title)
                            .setMessage(R.string.robot_private_0_verify_text_too_long).setPositiveButton(R.string.ok, null).show()
                    return
                }
                mScamperKickOutEditText.visibility = View.GONE
                mScamperKickOutTextEditBox.visibility = View.GONE
                mScamperKickOutText.visibility = View.VISIBLE
                mScamperKickOutTextEdit.visibility = View.VISIBLE
                // The !! requires that the loaded data contains this rule. The new reply is
                // written into the setting held by mKickOutSettings before the copy is made, and
                // the read-only text view is not updated here; it shows the new text once
                // updateKickOutSettings runs again.
                val setting = KickOutSettingHelper.getScamperSetting(mKickOutSettings.data)!!
                setting.resp = mScamperKickOutEditText.text.toString()
                val copy = mKickOutSettings.copy()
                presenter.saveKickOutSettings(mGid, copy)
            }
            R.id.keyword_kick_out_text_edit -> {
                mKeywordKickOutEditText.setText(mKeywordKickOutText.text)
                mKeywordKickOutText.visibility = View.GONE
                mKeywordKickOutTextEditBox.visibility = View.VISIBLE
                mKeywordKickOutEditText.visibility = View.VISIBLE
                mKeywordKickOutEditText.setSelection(mKeywordKickOutEditText.text.length)
                mKeywordKickOutTextEdit.visibility = View.GONE
            }
            R.id.keyword_kick_out_text_cancel -> {
                mKeywordKickOutEditText.visibility = View.GONE
                mKeywordKickOutTextEditBox.visibility = View.GONE
                mKeywordKickOutText.visibility = View.VISIBLE
                mKeywordKickOutTextEdit.visibility = View.VISIBLE
            }
            R.id.keyword_kick_out_text_save -> {
                // Same 40-character limit and dialog as the other reply texts.
                if (mKeywordKickOutEditText.text.length > 40) {
                    AlertDialog.Builder(activity!!).setTitle(R.string.dialog_title)
                            .setMessage(R.string.robot_private_0_verify_text_too_long).setPositiveButton(R.string.ok, null).show()
                    return
                }
                mKeywordKickOutEditText.visibility = View.GONE
                mKeywordKickOutTextEditBox.visibility = View.GONE
                mKeywordKickOutText.visibility = View.VISIBLE
                mKeywordKickOutTextEdit.visibility = View.VISIBLE
                val setting = KickOutSettingHelper.getKeywordSetting(mKickOutSettings.data)!!
                setting.resp = mKeywordKickOutEditText.text.toString()
                val copy = mKickOutSettings.copy()
                presenter.saveKickOutSettings(mGid, copy)
            }
            R.id.admin_kick_out_text_edit -> {
                mAdminKickOutEditText.setText(mAdminKickOutText.text)
                mAdminKickOutText.visibility = View.GONE
                mAdminKickOutTextEditBox.visibility = View.VISIBLE
                mAdminKickOutEditText.visibility = View.VISIBLE
                mAdminKickOutEditText.setSelection(mAdminKickOutEditText.text.length)
                mAdminKickOutTextEdit.visibility = View.GONE
            }
            R.id.admin_kick_out_text_cancel -> {
                mAdminKickOutEditText.visibility = View.GONE
                mAdminKickOutTextEditBox.visibility = View.GONE
                mAdminKickOutText.visibility = View.VISIBLE
                mAdminKickOutTextEdit.visibility = View.VISIBLE
            }
            R.id.admin_kick_out_text_save -> {
                // Same 40-character limit; the admin reply is saved through getAdminSetting.
                if (mAdminKickOutEditText.text.length > 40) {
                    AlertDialog.Builder(activity!!).setTitle(R.string.dialog_title)
                            .setMessage(R.string.robot_private_0_verify_text_too_long).setPositiveButton(R.string.ok, null).show()
                    return
                }
                mAdminKickOutEditText.visibility = View.GONE
                mAdminKickOutTextEditBox.visibility = View.GONE
                mAdminKickOutText.visibility = View.VISIBLE
                mAdminKickOutTextEdit.visibility = View.VISIBLE
                val setting = KickOutSettingHelper.getAdminSetting(mKickOutSettings.data)!!
                setting.resp = mAdminKickOutEditText.text.toString()
                val copy = mKickOutSettings.copy()
                presenter.saveKickOutSettings(mGid, copy)
            }
            // The normal section's cancel comes before its edit case here; order inside when does
            // not matter because each id matches one branch.
            R.id.normal_kick_out_text_cancel -> {
                mNormalKickOutEditText.visibility = View.GONE
                mNormalKickOutTextEditBox.visibility = View.GONE
                mNormalKickOutText.visibility = View.VISIBLE
                mNormalKickOutTextEdit.visibility = View.VISIBLE
            }
            R.id.normal_kick_out_text_edit -> {
                mNormalKickOutEditText.setText(mNormalKickOutText.text)
                mNormalKickOutText.visibility = View.GONE
                mNormalKickOutTextEditBox.visibility = View.VISIBLE
                mNormalKickOutEditText.visibility = View.VISIBLE
                mNormalKickOutEditText.setSelection(mNormalKickOutEditText.text.length)
                mNormalKickOutTextEdit.visibility = View.GONE
            }
            R.id.normal_kick_out_text_save -> {
                // Same 40-character limit; the normal reply is saved through getNormalSetting.
                if (mNormalKickOutEditText.text.length > 40) {
                    AlertDialog.Builder(activity!!).setTitle(R.string.dialog_title)
                            .setMessage(R.string.robot_private_0_verify_text_too_long).setPositiveButton(R.string.ok, null).show()
                    return
                }
                mNormalKickOutEditText.visibility = View.GONE
                mNormalKickOutTextEditBox.visibility = View.GONE
                mNormalKickOutText.visibility = View.VISIBLE
                mNormalKickOutTextEdit.visibility = View.VISIBLE
                val setting = KickOutSettingHelper.getNormalSetting(mKickOutSettings.data)!!
                setting.resp = mNormalKickOutEditText.text.toString()
                val copy = mKickOutSettings.copy()
                presenter.saveKickOutSettings(mGid, copy)
            }
            // Writes the three flood limits into the detail entries of the setting returned by
            // getScamperSetting. The count and sec values are stored as the raw field text with no
            // numeric check or length limit, and detail entries whose option matches none of the
            // three names are left as they are.
            R.id.series_save -> {
                val setting = KickOutSettingHelper.getScamperSetting(mKickOutSettings.data)!!
                for (i in setting.detail.indices) {
                    if (setting.detail[i].option == "lineCount") {
                        setting.detail[i].enable = if (mOneMessage.isChecked) 1 else 0
                        setting.detail[i].count = mOneMessageTime.text.toString()
                    }
                    if (setting.detail[i].option == "charCount") {
                        setting.detail[i].enable = if (mOneMessageChar.isChecked) 1 else 0
                        setting.detail[i].count = mOneMessageCharTime.text.toString()
                    }
                    if (setting.detail[i].option == "msgSpeed") {
                        setting.detail[i].enable = if (mSeriesOperation.isChecked) 1 else 0
                        // For "msgSpeed", the strip field goes into count and the time field into
                        // sec, matching how updateKickOutSettings fills those fields.
                        setting.detail[i].count = mSeriesStrip.text.toString()
                        setting.detail[i].sec = mSeriesTime.text.toString()
                    }
                }
                val copy = mKickOutSettings.copy()
                presenter.saveKickOutSettings(mGid, copy)
            }
        }
    }
    
    /**
     * Called by the presenter with freshly loaded settings. The robot counts as active only when
     * data is non-empty and sta is 0: sta 0 with an empty list shows the "not group owner" state,
     * and so does any non-zero sta. The object is stored even in the inactive case.
     */
    override fun updateKickOutSettings(data: KickOutSettings) {
        mKickOutSettings = data
        val robotOn = !mKickOutSettings.data.isEmpty() && mKickOutSettings.sta == 0
        mRobotIcon.setImageResource(if (robotOn) R.drawable.on else R.drawable.off)
        if (robotOn) {
            // The server-provided roleTip replaces any text set earlier by updateGroupOwnerTip.
            mRobot.text = mKickOutSettings.roleTip
        } else {
            mRobot.setText(R.string.robot_is_not_group_owner)
        }
        mRobot.setTextColor(ResUtils.getColor(
                if (robotOn) R.color.common_blue_color else R.color.common_red_color))
        if (robotOn) {
            mCheckOwner.visibility = View.GONE
            mAdminKickOutToggle.visibility = View.VISIBLE
            mNormalKickOutToggle.visibility = View.VISIBLE
            mKeywordKickOutToggle.visibility = View.VISIBLE
            mScamperKickOutToggle.visibility = View.VISIBLE
            mKeywordKickOutBlacklistLayout.visibility = View.VISIBLE
            mKeywordKickOutText.visibility = View.VISIBLE
            mKeywordKickOutTextEdit.visibility = View.VISIBLE
            mKeywordKickOutTextEditBox.visibility = View.GONE
            // All four lookups use !!, so an active settings object must contain every one of the
            // four rules, or this throws NullPointerException.
            val keywordSetting = KickOutSettingHelper.getKeywordSetting(mKickOutSettings.data)!!
            val scamperSetting = KickOutSettingHelper.getScamperSetting(mKickOutSettings.data)!!
            val normalSetting = KickOutSettingHelper.getNormalSetting(mKickOutSettings.data)!!
            val adminSetting = KickOutSettingHelper.getAdminSetting(mKickOutSettings.data)!!
            val keywordSettingOn = keywordSetting.status == 1
            val scamperSettingOn = scamperSetting.status == 1
            val normalSettingOn = normalSetting.status == 1
            val adminSettingOn = adminSetting.status == 1
            mKeywordKickOutText.text = keywordSetting.resp
            mScamperKickOutText.text = scamperSetting.resp
            // The three flood controls are filled from the detail entries by option name; a
            // missing entry leaves that control with whatever it showed before.
            for (i in scamperSetting.detail.indices) {
                if (scamperSetting.detail[i].option == "lineCount") {
                    mOneMessage.isChecked = scamperSetting.detail[i].enable == 1
                    mOneMessageTime.setText(scamperSetting.detail[i].count)
                }
                if (scamperSetting.detail[i].option == "charCount") {
                    mOneMessageChar.isChecked = scamperSetting.detail[i].enable == 1
                    mOneMessageCharTime.setText(scamperSetting.detail[i].count)
                }
                if (scamperSetting.detail[i].option == "msgSpeed") {
                    mSeriesOperation.isChecked = scamperSetting.detail[i].enable == 1
                    mSeriesTime.setText(scamperSetting.detail[i].sec)
                    mSeriesStrip.setText(scamperSetting.detail[i].count)
                }
            }
            mNormalKickOutText.text = normalSetting.resp
            mAdminKickOutText.text = adminSetting.resp
            mKeywordKickOutToggle.setSwitchOn(keywordSettingOn)
            mScamperKickOutToggle.setSwitchOn(scamperSettingOn)
            mNormalKickOutToggle.setSwitchOn(normalSettingOn)
            mAdminKickOutToggle.setSwitchOn(adminSettingOn)
            // Each rule's content panel is shown only while that rule's status is 1; any other
            // value hides it.
            mKeywordKickOutContent.visibility = if (keywordSettingOn) View.VISIBLE else View.GONE
            mScamperKickOutContent.visibility = if (scamperSettingOn) View.VISIBLE else View.GONE
            mNormalKickOutContent.visibility = if (normalSettingOn) View.VISIBLE else View.GONE
            mAdminKickOutContent.visibility = if (adminSettingOn) View.VISIBLE else View.GONE
            if (keywordSettingOn) {
                // The keyword list is redrawn only while the keyword rule is on, and it gets a
                // fresh click listener bound to the keywordSetting from this load.
                mKeywordContainer.setKeywords(keywordSetting.keyword,
                        keywordSetting.maxKeywordNum, KickOutKeywordClickListener(this, keywordSetting))
                // Listeners are detached while restoring state so that no save is triggered
                mTriggerTypeGroup.setOnCheckedChangeListener(null)
                // Only a matchType of exactly "accurate" selects the accurate button; any other
                // value, including null, selects the inaccurate one.
                mTriggerTypeGroup.check(if (TextUtils.equals(keywordSetting.matchType, "accurate")) R.id.trigger_type_accurate else R.id.trigger_type_inaccurate)
                // Within this class these three listeners are attached only here, so the radio
                // group and both checkboxes send no saves until a load arrives with the keyword
                // rule on.
                mTriggerTypeGroup.setOnCheckedChangeListener(TriggerTypeCheckedListener(this))
                mKeywordKickOutBlacklist.setOnCheckedChangeListener(null)
                mKeywordKickOutBlacklist.isChecked = keywordSetting.blackStatus == 1
                mKeywordKickOutBlacklist.setOnCheckedChangeListener(BlackStatusCheckedListener(this))
                mKeywordKickOutAutoOut.setOnCheckedChangeListener(null)
                mKeywordKickOutAutoOut.isChecked = keywordSetting.including_weapp_and_link == 1
                mKeywordKickOutAutoOut.setOnCheckedChangeListener(IncludingWeappCheckedListener(this))
            }
        } else {
            // Only the toggles, the blacklist row and the check-owner button change visibility in
            // this branch; the content panels keep the visibility set by the last active load.
            mCheckOwner.visibility = View.VISIBLE
            mAdminKickOutToggle.visibility = View.GONE
            mNormalKickOutToggle.visibility = View.GONE
            mKeywordKickOutToggle.visibility = View.GONE
            mScamperKickOutToggle.visibility = View.GONE
            mKeywordKickOutBlacklistLayout.visibility = View.GONE
            // Tells other EventBus subscribers that this load found the robot not active as owner.
            EventBus.getDefault().post(KickOutRobotNotOwnerEvent())
        }
    }
    
    /**
     * Replaces the robot status text; the next updateKickOutSettings overwrites it with roleTip or
     * the not-owner string.
     */
    override fun updateGroupOwnerTip(tip: String) {
        mRobot.text = tip
    }
    
    /**
     * Copies the current settings, sets status to 1 or 0 on every entry whose trigger equals
     * KickOutConstant.TRIGGER_KEYWORD, and saves the copy. If no entry matches, the unchanged copy
     * is still saved.
     */
    override fun updateAdminKickOutOnOff(on: Boolean) {
        val copy = mKickOutSettings.copy()
        for (kickOutSetting in copy.data) {
            if (kickOutSetting.trigger == KickOutConstant.TRIGGER_KEYWORD) {
                kickOutSetting.status = if (on) 1 else 0
            }
        }
        presenter.saveKickOutSettings(mGid, copy)
    }
    
    /**
     * Same copy, flip and save pattern for entries whose trigger is 32.
     */
    override fun updateKeywordKickOutOnOff(on: Boolean) {
        val copy = mKickOutSettings.copy()
        for (kickOutSetting in copy.data) {
            if (kickOutSetting.trigger == 32) {
                kickOutSetting.status = if (on) 1 else 0
            }
        }
        presenter.saveKickOutSettings(mGid, copy)
    }
    
    /**
     * Same copy, flip and save pattern for entries whose trigger is 31.
     */
    override fun updateNormalKickOutOnOff(on: Boolean) {
        val copy = mKickOutSettings.copy()
        for (kickOutSetting in copy.data) {
            if (kickOutSetting.trigger == 31) {
                kickOutSetting.status = if (on) 1 else 0
            }
        }
        presenter.saveKickOutSettings(mGid, copy)
    }
    
    /**
     * Same copy, flip and save pattern for entries whose trigger is 20.
     */
    override fun updateScamperKickOutOnOff(on: Boolean) {
        val copy = mKickOutSettings.copy()
        for (kickOutSetting in copy.data) {
            if (kickOutSetting.trigger == 20) {
                kickOutSetting.status = if (on) 1 else 0
            }
        }
        presenter.saveKickOutSettings(mGid, copy)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding releases the view references so they are not used after the view is gone.
        unbinder.unbind()
        // Paired with the register in onCreateView, so a recreated view registers again without a
        // duplicate subscription.
        EventBus.getDefault().unregister(this)
    }
    
    @Subscribe
    fun onEvent(event: KeywordSelectedEvent) {
        val keywordSetting = KickOutSettingHelper.getKeywordSetting(mKickOutSettings.data)!!
        keywordSetting.keyword = event.keyword
        val copy = mKickOutSettings.copy()
        presenter.saveKickOutSettings(mGid, copy)
    }
    
    /**
     * Opens the keyword editor with the keyword text and max count of the setting captured when
     * the list was drawn; updateKickOutSettings builds a new listener on each load, so it tracks
     * the latest data.
     */
    private class KickOutKeywordClickListener(private val cacheHolder: KickOutMembersFragment,
                                              private val keywordClickList: KickOutSetting) : View.OnClickListener {
        
        override fun onClick(view: View) {
            cacheHolder.startKeywordEditActivity(keywordClickList.keyword, keywordClickList.maxKeywordNum)
        }
    }
    
    /**
     * The extra keys "trigger" and "keywordMaxCount" are what KeywordEditActivity receives. The
     * edited result comes back through KeywordSelectedEvent, not through an activity result.
     */
    fun startKeywordEditActivity(keyword: String, keywordMaxCount: Int) {
        // Intent takes a nullable context, but the !! on the next call makes a detached fragment
        // throw instead of silently doing nothing.
        val intent = Intent(context, KeywordEditActivity::class.java)
        intent.putExtra("trigger", keyword)
        intent.putExtra("keywordMaxCount", keywordMaxCount)
        context!!.startActivity(intent)
    }
    
    /**
     * Removes a keyword by blanking its slot in the newline-separated list, then joins and saves.
     * For "a\nb\nc" and index 1 the array becomes ["a", "", "c"] before KeywordEditUtils.join. An
     * index at or past the end leaves the list unchanged but still saves; a negative index passes
     * the check and throws ArrayIndexOutOfBoundsException.
     */
    fun deleteKeywordAt(keywordIndex: Int) {
        val keywordSetting = KickOutSettingHelper.getKeywordSetting(
                mKickOutSettings.data)!!
        // dropLastWhile removes trailing empty pieces, so a list ending in "\n" does not yield an
        // extra empty slot that an index could hit.
        val keywords = keywordSetting.keyword.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (keywordIndex < keywords.size) {
            keywords[keywordIndex] = ""
        }
        keywordSetting.keyword = KeywordEditUtils.join(keywords)
        val copy = mKickOutSettings.copy()
        presenter.saveKickOutSettings(mGid, copy)
    }
    
    /**
     * Saves the chosen match type; unlike the reply-text saves, it copies mKickOutSettings first
     * and changes the keyword rule found in the copy.
     */
    private class TriggerTypeCheckedListener(private val cacheFragment: KickOutMembersFragment)
        : RadioGroup.OnCheckedChangeListener {
        
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            val copy = cacheFragment.mKickOutSettings.copy()
            val keywordSetting = KickOutSettingHelper.getKeywordSetting(copy.data)!!
            // Any checked id other than the accurate button is stored as "inaccurate".
            keywordSetting.matchType = if (checkedId == R.id.trigger_type_accurate) "accurate" else "inaccurate"
            cacheFragment.presenter.saveKickOutSettings(cacheFragment.mGid, copy)
        }
    }
    
    /**
     * Saves the blacklist checkbox as blackStatus 1 or 0 on the keyword rule of a fresh copy.
     */
    private class BlackStatusCheckedListener(private val cacheFragment: KickOutMembersFragment)
        : CompoundButton.OnCheckedChangeListener {
        
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val copy = cacheFragment.mKickOutSettings.copy()
            val keywordSetting = KickOutSettingHelper.getKeywordSetting(copy.data)!!
            keywordSetting.blackStatus = if (isChecked) 1 else 0
            cacheFragment.presenter.saveKickOutSettings(cacheFragment.mGid, copy)
        }
    }
    
    /**
     * Saves the second keyword checkbox as including_weapp_and_link 1 or 0 on the keyword rule of
     * a fresh copy.
     */
    private class IncludingWeappCheckedListener(private val cacheFragment: KickOutMembersFragment)
        : CompoundButton.OnCheckedChangeListener {
        
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val copy = cacheFragment.mKickOutSettings.copy()
            val keywordSetting = KickOutSettingHelper.getKeywordSetting(copy.data)!!
            keywordSetting.including_weapp_and_link = if (isChecked) 1 else 0
            cacheFragment.presenter.saveKickOutSettings(cacheFragment.mGid, copy)
        }
    }
}
