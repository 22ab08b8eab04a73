/*
 * Shows one timed notice as a row with a collapsed summary and an inline editor, and edits the
 * row's working copy in place. bind keeps two copies: notice, the last stored version, and
 * originalNotice, the working copy the controls change and the display reads. Every user action is
 * posted on EventBus as a TimedNoticeEvent for the presenter. Response edits happen in a separate
 * activity whose result comes back as a RespEditEntry event.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;
import com.zenlaro.client.model.bean.reply.Resp;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TimedNoticeReplyView extends LinearLayout implements View.OnClickListener,
        ReplyWeekdayContainerView.WeekdaysChangeListener {

    @BindView(R.id.label) TextView mLabel;
    @BindView(R.id.action_container) LinearLayout mActionContainer;
    @BindView(R.id.switch_view) ImageView mSwitchView;
    @BindView(R.id.edit) ImageView mEdit;
    @BindView(R.id.delete) ImageView mDelete;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.weekday_container) ReplyWeekdayContainerView mWeekdayContainer;
    @BindView(R.id.edit_container) LinearLayout mEditContainer;
    @BindView(R.id.resp_container) ReplyRespContainerView mRespContainer;
    @BindView(R.id.open_button) Button mOpenButton;
    @BindView(R.id.save_button) Button mSaveButton;
    @BindView(R.id.cancel_button) Button mCancelButton;
    @BindView(R.id.delete_button) Button mDeleteButton;

    /**
     * Row state shared with the list and the presenter's callbacks; they change its status, nid
     * and edit flag.
     */
    TimedNoticeItem notice;
    private Group group;
    /**
     * True only between opening the response editor from this row and the editor's close event.
     */
    private boolean awaitingRespEdit;

    public TimedNoticeReplyView(Context context) {
        this(context, null);
    }

    public TimedNoticeReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimedNoticeReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.timed_notice_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        // The weekday container reports changes back through onWeekdaysChanged.
        mWeekdayContainer.setOnWeekdaySelectedChangeListener(this);
    }

    public void bind(TimedNoticeItem noticeItem, Group group) {
        notice = noticeItem;
        this.group = group;
        // The working copy is cloned only once, so rebinding the same item keeps unsaved edits.
        if (notice.originalNotice == null) notice.originalNotice = notice.notice.clone();
        // Any ntc_type other than 0 counts as forwarded here. It hides both delete controls and
        // appends the rule name to the label.
        boolean isForward = noticeItem.originalNotice.ntc_type != 0;

        // Hour and minute are joined as they are, with no padding added here.
        String time = notice.originalNotice.trigger.hour + ":" + notice.originalNotice.trigger.minute;
        String label = notice.originalNotice.ntc_type == 0 ? time : time + notice.originalNotice.ruleName;
        mLabel.setText(label);
        // newlyAdded doubles as edit mode: the summary actions are hidden and the editor is shown.
        mActionContainer.setVisibility(notice.newlyAdded ? GONE : VISIBLE);
        mSwitchView.setImageResource(notice.originalNotice.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mDelete.setVisibility(isForward ? GONE : VISIBLE);
        mEditContainer.setVisibility(notice.newlyAdded ? VISIBLE : GONE);
        mTime.setText(time);
        mWeekdayContainer.setWeekdays(notice.originalNotice.trigger.wkday);
        // Passing this makes response edit, delete and add clicks arrive in onClick. The flag is
        // true unless ntc_type is 1.
        mRespContainer.initRespDisplayContainer(notice.originalNotice.resp, notice.originalNotice.ntc_type != 1, this);
        mOpenButton.setVisibility(notice.originalNotice.status == 1 ? GONE : VISIBLE);
        // A notice without an nid is not stored yet, so there is nothing to cancel back to.
        mCancelButton.setVisibility(TextUtils.isEmpty(notice.originalNotice.nid) ? GONE : VISIBLE);
        mDeleteButton.setVisibility(isForward ? GONE : VISIBLE);
    }

    @OnClick({R.id.switch_view, R.id.edit, R.id.delete, R.id.time_select,
            R.id.open_button, R.id.save_button, R.id.cancel_button, R.id.delete_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.edit:
                startEdit();
                break;
            case R.id.delete:
                requestDelete();
                break;
            case R.id.time_select:
                // Hour and minute are parsed from the working copy, and the picker opens in
                // 24-hour mode with them as its start values.
                int hour = Integer.valueOf(notice.originalNotice.trigger.hour);
                int minute = Integer.valueOf(notice.originalNotice.trigger.minute);
                new TimePickerDialog(getContext(), new TimePickerListener(this), hour, minute, true).show();
                break;
            case R.id.resp_edit:
                // Response rows carry their list index as a view tag under reply_tag_index.
                editResp((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_delete:
                removeResp((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_add:
                // An index of -1 tells the editor and onEvent(RespEditEntry) to append a new
                // response instead of replacing one.
                editResp(-1);
                break;
            case R.id.open_button:
                openNotice();
                break;
            case R.id.save_button:
                saveNotice();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.delete_button:
                requestDelete();
                break;
        }
    }

    @Override public void onWeekdaysChanged(String weekdays) {
        notice.originalNotice.trigger.wkday = weekdays;
    }

    private void toggleStatus() {
        // A notice with no responses cannot be switched; the status stays unchanged.
        if (ResUtils.isEmpty(notice.originalNotice.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }
        // The status flips between 1 and 0, and the row is then sent for saving through a type-0
        // event.
        notice.originalNotice.status = notice.originalNotice.status == 1 ? 0 : 1;
        EventBus.getDefault().post(new TimedNoticeEvent(0,notice));
    }

    private void startEdit() {
        // Entering edit mode only sets the flag; the list redraw from the type-2 event shows the
        // editor.
        notice.newlyAdded = true;
        EventBus.getDefault().post(new TimedNoticeEvent(2,null));
    }

    private void requestDelete() {
        EventBus.getDefault().post(new TimedNoticeEvent(1, notice));
    }

    private void openNotice() {
        if (ResUtils.isEmpty(notice.originalNotice.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }
        notice.originalNotice.status = 1;
        EventBus.getDefault().post(new TimedNoticeEvent(0, notice));
    }

    private void saveNotice() {
        if (ResUtils.isEmpty(notice.originalNotice.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }
        EventBus.getDefault().post(new TimedNoticeEvent(0, notice));
    }

    private void cancelEdit() {
        // Edits are discarded by recloning the stored copy, which replaces the working copy and
        // its lists wholesale.
        notice.originalNotice = notice.notice.clone();
        notice.newlyAdded = false;
        EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }

    private void removeResp(int index) {
        // The list is changed before the redraw event, so the redrawn row shows one response
        // fewer.
        notice.originalNotice.resp.remove(index);
        EventBus.getDefault().post(new TimedNoticeEvent(2,null));
    }

    private void editResp(int index) {
        awaitingRespEdit = true;
        Intent i = new Intent(getContext(), RespEditActivity.class);
        i.putExtra("respIndex", index);
        // For a new response, null is passed as the resp extra.
        i.putExtra("resp", index == -1 ? null : (Resp) notice.originalNotice.resp.get(index));
        i.putExtra("isOfficialRobot", UserDataManager.isGroupRobotOfficial(group));
        getContext().startActivity(i);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attached row subscribes on its own, so every visible row receives every
        // RespEditEntry.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RespEditEntry edit) {
        // Only the row that launched the editor applies the result; the other rows drop it.
        if (!awaitingRespEdit) return;
        if (edit.index == -1) {
            notice.originalNotice.resp.add(edit.resp);
        } else {
            // An existing response is replaced by a clone of the edited one, while a new one is
            // added as it arrived.
            notice.originalNotice.resp.set(edit.index, edit.resp.clone());
        }
        EventBus.getDefault().post(new TimedNoticeEvent(2, null));
    }

    @Subscribe
    public void onEvent(ReplyEditClosedEvent event) {
        // Closing the editor ends the wait, so later edit results opened by other rows are ignored
        // here.
        awaitingRespEdit = false;
    }

}
