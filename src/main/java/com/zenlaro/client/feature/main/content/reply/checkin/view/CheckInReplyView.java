/*
 * Shows one check-in auto-reply rule either as a collapsed summary or as an inline editor, and
 * reports user actions as CheckInEvent posts on the default EventBus. bind takes a CheckInItem
 * whose original field is a working copy cloned from data; every widget displays that copy and
 * every edit writes to it. Save validates the copy and posts it, while cancel rebuilds it from
 * data. Adding, editing or removing a response changes the copy and then posts code 2 with no
 * item; the checkbox and radio listeners write the copy without posting. The view is registered on
 * the bus only while attached, and a flag limits response-editor results to the instance that
 * opened the editor.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInEvent;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;

/**
 * Acts as its own listener for three kinds of input: view clicks come from the generated binding
 * and from response rows, while the radio group and checkbox are hooked up in bind.
 */
public class CheckInReplyView extends LinearLayout
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Set from bind's isList argument; it chooses between the editor and the read-only layout and
     * is echoed in every posted CheckInEvent.
     */
    private boolean editable;
    /**
     * The item currently bound; its original field is the editable working copy, and data is the
     * source that cancel restores from.
     */
    CheckInItem state;

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.action_container)
    LinearLayout mActionContainer;
    @BindView(R.id.detail)
    ImageView mDetail;
    @BindView(R.id.switch_view)
    ImageView mSwitchView;
    @BindView(R.id.edit)
    ImageView mEdit;
    @BindView(R.id.delete)
    ImageView mDelete;
    @BindView(R.id.edit_container)
    LinearLayout mEditContainer;
    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.total_days)
    TextView mTotalDays;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @BindView(R.id.resp_send_rate_group)
    RadioGroup mRespSendRateGroup;
    @BindView(R.id.trigger)
    EditText mTrigger;
    @BindView(R.id.reply_result)
    CheckBox mReplyResult;
    @BindView(R.id.open_button)
    Button mOpenButton;
    @BindView(R.id.save_button)
    Button mSaveButton;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.delete_button)
    Button mDeleteButton;
    @BindView(R.id.trigger_resp)
    EditText mTriggerResp;

    /**
     * True from opening RespEditActivity until the next ReplyEditClosedEvent; it guards
     * onEvent(RespEditEntry) so other attached instances ignore results they did not request.
     */
    private boolean awaitingRespEdit;
    /**
     * Used only to tell the response editor whether the group's robot is official.
     */
    private Group group;

    public CheckInReplyView(Context context) {
        this(context, null);
    }

    public CheckInReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this LinearLayout itself so the binding finds the views among
        // its children; binding must come after inflation or the required-view lookups throw.
        inflate(context, R.layout.check_in_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void bind(CheckInItem state, boolean isList, Group group) {
        this.state = state;
        this.editable = isList;
        this.group = group;

        // The working copy is created only on the first bind; a later rebind keeps the existing
        // copy, so edits made since then survive being rebound.
        if (state.original == null) {
            state.original = state.data.clone();
        }

        mLabel.setText(state.original.trigger);
        // Dates are stored in seconds and multiplied by 1000 to get milliseconds, the same
        // conversion the pickers in onClick use.
        mStartDate.setText(formatDate(state.original.startDate * 1000L));
        mEndDate.setText(formatDate(state.original.endDate * 1000L));
        updateTotalDays();
        mStartTime.setText(DateUtils.formatTime(state.original.startTime));
        mEndTime.setText(DateUtils.formatTime(state.original.endTime));

        // In editable mode the edit container is visible only while isNew is set, which enableEdit
        // turns on and cancelEdit turns off; the action icons are hidden under the same flag.
        if (editable) {
            mActionContainer.setVisibility(state.isNew ? GONE : VISIBLE);
            mDetail.setVisibility(VISIBLE);
            mSwitchView.setVisibility(GONE);
            mEdit.setVisibility(editable ? VISIBLE : GONE);
            mEditContainer.setVisibility(state.isNew ? VISIBLE : GONE);
            mRespContainer.initRespDisplayContainer(state.original.resp, true, this);
            // An ntcFreq of 0 selects the every-day option and any other value selects the
            // first-day option; onCheckedChanged writes back the same 0/1 mapping.
            mRespSendRateGroup.check(state.original.ntcFreq == 0 ?
                    R.id.resp_send_rate_everyday : R.id.resp_send_rate_first_day);
            // The listeners are attached after the initial check and setChecked calls, so filling
            // in the widgets does not pass through the write-back callbacks.
            mRespSendRateGroup.setOnCheckedChangeListener(this);
            mTrigger.setText(state.original.trigger);
            mTriggerResp.setText(state.original.triggerResp);
            mReplyResult.setChecked(state.original.replyResult == 1);
            mReplyResult.setOnCheckedChangeListener(this);

            mOpenButton.setVisibility(GONE);
            // Cancel is shown only when the rule's cid is non-empty.
            mCancelButton.setVisibility(TextUtils.isEmpty(state.original.cid) ? GONE : VISIBLE);
        } else {
            mDetail.setVisibility(VISIBLE);
            mSwitchView.setVisibility(GONE);
            mEdit.setVisibility(GONE);
            mEditContainer.setVisibility(GONE);
        }
    }

    String formatDate(long timeInMillis) {
        return DateUtils.format("yyyy-MM-dd", timeInMillis);
    }

    final void updateTotalDays() {
        // Counts days inclusively from timestamps in seconds: a start of 0 and an end of 172800
        // give 172800 / 86400 = 2, plus 1 = 3 days. Any partial day is truncated by the long
        // division.
        int days = (int) ((state.original.endDate - state.original.startDate) / 86400L) + 1;
        // The formatted string is parsed as HTML, so the resource may wrap markup around the day
        // count.
        mTotalDays.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.check_in_total_days, days)));
    }

    @OnClick({R.id.label_container, R.id.detail, R.id.edit, R.id.delete, R.id.start_date, R.id.end_date,
            R.id.start_time_select, R.id.end_time_select,
            R.id.save_button, R.id.cancel_button, R.id.delete_button})
    @Override
    public void onClick(View v) {
        Calendar c;
        switch (v.getId()) {
            case R.id.label_container:
                // Tapping the label opens the detail (code 4) only while the editor is collapsed;
                // with the editor open the tap does nothing.
                if (mEditContainer.getVisibility() == GONE) {
                    EventBus.getDefault().post(new CheckInEvent(4, editable, state));
                }
                break;
            case R.id.detail:
                EventBus.getDefault().post(new CheckInEvent(4, editable, state));
                break;
            case R.id.edit:
                enableEdit();
                break;
            case R.id.save_button:
                save();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.delete_button:
            // The inline delete icon and the editor's delete button both post the same delete
            // request.
            case R.id.delete:
                requestDelete();
                break;
            case R.id.start_date:
                c = DateUtils.getCalendar();
                c.setTimeInMillis(state.original.startDate * 1000L);
                DatePickerDialog startDateDialog = new DatePickerDialog(getContext(), new StartDateListener(this, c),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The start date cannot be earlier than the start of today.
                startDateDialog.getDatePicker().setMinDate(DateUtils.getTodayStartMillis());
                startDateDialog.show();
                break;
            case R.id.end_date:
                c = DateUtils.getCalendar();
                c.setTimeInMillis(state.original.endDate * 1000L);
                DatePickerDialog endDateDialog = new DatePickerDialog(getContext(), new EndDateListener(this, c),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The end date's minimum is the later of the current start date and the start of
                // today; for example, a start date next week moves the minimum to that day.
                endDateDialog.getDatePicker().setMinDate(Math.max(state.original.startDate * 1000L, DateUtils.getTodayStartMillis()));
                endDateDialog.show();
                break;
            case R.id.start_time_select:
                // The hour and minute are recovered by splitting the formatted time at ':'; the
                // final true argument puts the dialog in 24-hour mode.
                String[] startTimes = DateUtils.formatTime(state.original.startTime).split(":");
                new TimePickerDialog(getContext(), new StartTimeListener(this),
                        Integer.valueOf(startTimes[0]), Integer.valueOf(startTimes[1]), true).show();
                break;
            case R.id.end_time_select:
                String[] endTimes = DateUtils.formatTime(state.original.endTime).split(":");
                new TimePickerDialog(getContext(), new EndTimeListener(this),
                        Integer.valueOf(endTimes[0]), Integer.valueOf(endTimes[1]), true).show();
                break;
            // The resp cases are reached through the listener passed to initRespDisplayContainer, not through
            // @OnClick; the index comes from the reply_tag_index tag.
            case R.id.resp_add:
                openRespEditor(-1);
                break;
            case R.id.resp_edit:
                openRespEditor((Integer) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_delete:
                removeResp((Integer) v.getTag(R.id.reply_tag_index));
                break;
        }
    }

    private void enableEdit() {
        // Setting isNew is what makes bind open the editor; the code 2 event that follows carries
        // no item.
        state.isNew = true;
        EventBus.getDefault().post(new CheckInEvent(2, editable, null));
    }

    // 请求删除当前条目
    private void requestDelete() {
        EventBus.getDefault().post(new CheckInEvent(1, editable, state));
    }

    private void save() {
        // Validation runs in this order: at least one response, then a non-blank trigger. A
        // failure shows a toast and leaves the copy unchanged.
        if (ResUtils.isEmpty(state.original.resp)) {
            UiUtils.showToast(R.string.check_in_resp_empty);
            return;
        }
        String keywords = mTrigger.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) {
            UiUtils.showToast(R.string.check_in_trigger_empty);
            return;
        }
        // The trigger reply may be blank. Only trigger and triggerResp are copied here because the
        // frequency and reply-result fields were already written by their listeners as they
        // changed.
        String triggerResp = mTriggerResp.getText().toString().trim();
        state.original.trigger = keywords;
        state.original.triggerResp = triggerResp;
        // Code 0 carries the item, whose working copy now holds every edit; this view does not
        // copy it into data.
        EventBus.getDefault().post(new CheckInEvent(0, editable, state));
    }

    private void cancelEdit() {
        // Discards every working-copy change, including responses, by recloning from data;
        // clearing isNew collapses the editor on the next bind.
        state.original = state.data.clone();
        state.isNew = false;
        EventBus.getDefault().post(new CheckInEvent(2, editable, null));
    }

    private void removeResp(int index) {
        // Removing from the list shifts later entries down, so the index tags on the remaining
        // rows are stale until the list is redrawn.
        state.original.resp.remove(index);
        EventBus.getDefault().post(new CheckInEvent(2, editable, null));
    }

    private void openRespEditor(int index) {
        // The flag is set before launching so the result event, which arrives while this view is
        // still registered, is accepted.
        awaitingRespEdit = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        // An index of -1 means a new response and is sent with a null resp; the same -1 comes back
        // in RespEditEntry.index, where it selects appending.
        intent.putExtra("respIndex", index);
        intent.putExtra("resp", index == -1 ? null : state.original.resp.get(index));
        intent.putExtra("isOfficialRobot", UserDataManager.isGroupRobotOfficial(group));
        getContext().startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any option other than every-day is stored as 1.
        state.original.ntcFreq = checkedId == R.id.resp_send_rate_everyday ? 0 : 1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as 1 or 0, the same encoding that bind reads with replyResult == 1.
        state.original.replyResult = isChecked ? 1 : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so a detached view stops receiving editor results
        // and bus events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RespEditEntry entry) {
        // Every attached CheckInReplyView receives this event; only the one that launched the
        // editor acts on it.
        if (!awaitingRespEdit) {
            return;
        }
        // An index of -1 appends the edited response as received; any other index replaces that
        // slot with a clone.
        if (entry.index == -1) {
            state.original.resp.add(entry.resp);
        } else {
            state.original.resp.set(entry.index, entry.resp.clone());
        }
        EventBus.getDefault().post(new CheckInEvent(2, editable, null));
    }

    @Subscribe
    public void onEvent(ReplyEditClosedEvent e) {
        // Closing the editor ends the wait whether or not a result was posted, so any later
        // RespEditEntry is ignored.
        awaitingRespEdit = false;
    }
}
