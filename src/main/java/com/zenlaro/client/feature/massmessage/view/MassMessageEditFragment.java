/*
 * Edits one mass message kept in the data field, either a fresh draft built in a(View, Bundle) or
 * an existing one requested by mmid through the presenter, with a(Object) passing a loaded
 * MassMessageDetail to showDetail. Every user action, from the radio buttons, pickers, weekday
 * container and response list, changes data first and then redraws through bindResponses or
 * bindTrigger, so the views follow data. Groups go from the presenter into groupAdapter. On save,
 * the adapter's selection is split back into data.groups and data.grouping before the presenter
 * saves. Response edits happen in RespEditActivity and come back as RespEditEntry events handled
 * by onEvent.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.y;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseMvpFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;
import com.zenlaro.client.feature.massmessage.adapter.MassMessageEditGroupAdapter;
import com.zenlaro.client.feature.massmessage.presenter.MassMessageEditPresenter;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.bean.massmessage.MassMessageDetail;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo;
import com.zenlaro.client.model.bean.massmessage.MassMessageTrigger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the weekday, group-refresh and view callbacks, it implements View.OnClickListener, so
 * the bound buttons and the response list's clicks share one onClick.
 */
public class MassMessageEditFragment extends BaseMvpFragment implements View.OnClickListener, ReplyWeekdayContainerView.OnWeekdaySelectedChangeListener, MassMessageEditGroupAdapter.RefreshListener, MassMessageEditView {

    @Bind(R.id.resp_container)
    ReplyRespContainerView mRespContainer;

    @Bind(R.id.group_container)
    RecyclerView mGroupContainer;

    @Bind(R.id.no_repeat)
    RadioButton mNoRepeat;

    @Bind(R.id.repeat_everyday)
    RadioButton mRepeatEveryday;

    @Bind(R.id.weekday_container)
    ReplyWeekdayContainerView mWeekdayContainer;

    @Bind(R.id.send_tips)
    TextView mSendTips;

    @Bind(R.id.date_select)
    LinearLayout mDateSelect;

    @Bind(R.id.date)
    TextView mDate;

    @Bind(R.id.time)
    TextView mTime;

    @Bind(R.id.tutorial_title)
    TextView mTutorialTitle;

    @Bind(R.id.tutorial_message)
    TextView mTutorialMessage;

    @Bind(R.id.tutorial_thumb)
    ImageView mTutorialThumb;

    @Bind(R.id.save)
    Button mSave;

    /**
     * Empty when no arguments or no mmid were given, and that empty value is what marks the screen
     * as creating a new message.
     */
    private String mmid;
    private boolean isNewMessage;

    /**
     * The one draft every handler mutates; for an existing message it stays null until showDetail
     * sets it.
     */
    MassMessageData data;
    private MassMessageEditGroupAdapter groupAdapter;

    @Override
    public com.hannesdorfmann.mosby.mvp.h p() {
        return newPresenter();
    }

    @y
    @Override
    public View a(LayoutInflater inflater, @y ViewGroup container, @y Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mass_message_edit_fragment, container, false);
        ButterKnife.bind(this, view);
        org.greenrobot.eventbus.c_2.a().a(this);
        return view;
    }

    @Override
    public void a(View view, @y Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // When n() gives null, mmid becomes an empty string instead of null.
        mmid = n() == null ? "" : n().getString("mmid");
        isNewMessage = TextUtils.isEmpty(mmid);

        groupAdapter = new MassMessageEditGroupAdapter(r(), this);
        mGroupContainer.setLayoutManager(new FullyLinearLayoutManager(r()));
        mGroupContainer.setAdapter(groupAdapter);

        mWeekdayContainer.setOnWeekdaySelectedChangeListener(this);

        mTutorialTitle.setText(ResUtils.getString(R.string.tutorial_new_response_type_title));
        mTutorialMessage.setText(ResUtils.getString(R.string.tutorial_new_response_type_subtitle));
        mTutorialThumb.setImageDrawable(ResUtils.getDrawable(R.drawable.tutorial_new_type));

        // A new draft starts with composite responses, no repeat (empty wkday) and empty response
        // and group lists, so later clear and add calls always have lists to work on.
        if (isNewMessage) {
            data = new MassMessageData();
            data.respType = "composite";
            data.resp = new ArrayList<>();
            data.trigger = new MassMessageTrigger();
            // The trigger is now with seconds and milliseconds zeroed, stored in epoch seconds: a
            // current time of 10:15:42.378 becomes 10:15:00.000, and dividing its millis by 1000
            // gives a whole number of seconds.
            Calendar calendar = DateUtils.getCalendar();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            data.trigger.timestamp = calendar.getTimeInMillis() / 1000;
            data.trigger.wkday = "";
            data.grouping = new ArrayList<>();
            data.groups = new ArrayList<>();

            // A new draft has no loaded detail to carry groups, so they are fetched separately.
            bindResponses();
            bindTrigger();
            refreshGroups();
        } else {
            // An existing message builds no draft here; b(false) asks the presenter for it by
            // mmid.
            b(false);
        }
    }

    public MassMessageEditPresenter newPresenter() {
        return new MassMessageEditPresenter();
    }

    @Override
    public void b(boolean update) {
        Map<String, Object> params = new HashMap<>();
        params.put("mmid", mmid);
        ((MassMessageEditPresenter) b).load(update, params);
    }

    @Override
    public void a(Object data) {
        // The argument must be a MassMessageDetail; any other object throws ClassCastException.
        showDetail(((MassMessageDetail) data));
    }

    public void showDetail(MassMessageDetail detail) {
        data = detail.data;
        bindResponses();
        bindTrigger();
        // The detail's group fields are repacked as a MassMessageGroupData so they take the same
        // showGroups path as a separate group list.
        MassMessageGroupData groupData = new MassMessageGroupData();
        groupData.grouping = data.grouping;
        groupData.groups = data.groups;
        groupData.limits = data.limits;
        showGroups(groupData);
    }

    /**
     * Clears the draft in place rather than replacing it, keeping respType and the list objects,
     * resets the trigger to now with no repeat, and drops the adapter's selection; data and its
     * lists must already exist.
     */
    public void resetDraft() {
        data.resp.clear();
        data.trigger.timestamp = DateUtils.getCalendar().getTimeInMillis() / 1000;
        data.trigger.wkday = "";
        data.grouping.clear();
        data.groups.clear();

        bindResponses();
        bindTrigger();
        groupAdapter.clearSelection();
    }

    private void bindResponses() {
        // The fragment itself is passed along, and onClick handles resp_add, resp_edit and
        // resp_delete, ids that are not in its @OnClick list.
        mRespContainer.setResps(data.resp, true, this);
    }

    private void bindTrigger() {
        // An empty wkday means a one-time send, so no-repeat is checked and the date row is
        // usable. Otherwise the date row is disabled and dimmed, and every-day is checked only
        // when the list splits into seven parts: "1,3,5" gives three parts and leaves it
        // unchecked.
        String wkday = data.trigger.wkday;
        if (TextUtils.isEmpty(wkday)) {
            mNoRepeat.setChecked(true);
            mRepeatEveryday.setChecked(false);
            mWeekdayContainer.setWeekdays("");
            mDateSelect.setEnabled(true);
            mDateSelect.setAlpha(1.0f);
        } else {
            mNoRepeat.setChecked(false);
            if (wkday.split(",").length == 7) {
                mRepeatEveryday.setChecked(true);
            } else {
                mRepeatEveryday.setChecked(false);
            }
            mWeekdayContainer.setWeekdays(wkday);
            mDateSelect.setEnabled(false);
            mDateSelect.setAlpha(0.54f);
        }
        long timeMillis = data.trigger.timestamp * 1000;
        mDate.setText(DateUtils.format("yyyy/MM/dd", timeMillis));
        mTime.setText(DateUtils.format("HH:mm", timeMillis));
    }

    private void refreshGroups() {
        ((MassMessageEditPresenter) b).loadGroups();
    }

    @Override
    public void onGroupsChanged() {
        refreshGroups();
    }

    @Override
    public void showGroups(MassMessageGroupData data) {
        // A null group result skips the tips but is still given to the adapter; the tips appear
        // only when limits is positive, with the limit as format argument.
        if (data != null) {
            if (data.limits > 0) {
                mSendTips.setVisibility(View.VISIBLE);
                mSendTips.setText(ResUtils.getFormattedString(R.string.mass_message_send_tips, data.limits));
            }
        }
        groupAdapter.setData(data);
        groupAdapter.d();
    }

    @Override
    @OnClick({R.id.cancel, R.id.save, R.id.no_repeat, R.id.repeat_everyday, R.id.date_select, R.id.time_select})
    public void onClick(View v) {
        // Built from the current trigger before the switch and captured by the picker callbacks,
        // so picking a date keeps the stored hour and minute, and picking a time keeps the stored
        // day.
        final Calendar calendar = DateUtils.getCalendar();
        calendar.setTimeInMillis(data.trigger.timestamp * 1000);
        switch (v.getId()) {
            case R.id.cancel:
                if (isNewMessage) {
                    ((MassMessageAddFragment) w()).showAddButton();
                } else {
                    r().finish();
                }
                break;
            case R.id.save:
                // Saving needs at least one response and one selected group; either check returns
                // before the button is disabled, so a failed check leaves it usable.
                if (ResUtils.isEmpty(data.resp)) {
                    UiUtils.showToast(R.string.reply_resp_empty);
                    return;
                }
                List<MassMessageGroupInfo> selectedGroups = groupAdapter.getSelectedGroups();
                if (ResUtils.isEmpty(selectedGroups)) {
                    UiUtils.showToast(R.string.mass_message_group_empty);
                    return;
                }
                // The button stays disabled until onSaveSuccess (for a new draft) or enableSave
                // turns it back on.
                mSave.setEnabled(false);
                // Selections without a ggid go to groups and the rest to grouping; both lists are
                // rebuilt from the current selection.
                data.groups.clear();
                data.grouping.clear();
                for (MassMessageGroupInfo info : selectedGroups) {
                    if (TextUtils.isEmpty(info.ggid)) {
                        data.groups.add(info);
                    } else {
                        data.grouping.add(info);
                    }
                }
                ((MassMessageEditPresenter) b).save(isNewMessage, data);
                break;
            case R.id.no_repeat:
                data.trigger.wkday = "";
                bindTrigger();
                break;
            case R.id.repeat_everyday:
                // Seven comma-separated entries make bindTrigger check every-day and disable the
                // date row.
                data.trigger.wkday = "1,2,3,4,5,6,7";
                bindTrigger();
                break;
            case R.id.date_select:
                new DatePickerDialog(r(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar current = DateUtils.getCalendar();
                        // monthOfYear from the picker is zero-based like Calendar.MONTH, so it is
                        // set directly; seconds and millis are zeroed to keep the timestamp
                        // minute-aligned.
                        current.set(year, monthOfYear, dayOfMonth, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0);
                        current.set(Calendar.MILLISECOND, 0);
                        data.trigger.timestamp = current.getTimeInMillis() / 1000;
                        bindTrigger();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.time_select:
                new TimePickerDialog(q(), new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar current = DateUtils.getCalendar();
                        // The five-argument set leaves the current seconds in place, so they and
                        // the millis are zeroed afterwards; the true flag makes the dialog
                        // 24-hour.
                        current.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
                        current.set(Calendar.SECOND, 0);
                        current.set(Calendar.MILLISECOND, 0);
                        data.trigger.timestamp = current.getTimeInMillis() / 1000;
                        bindTrigger();
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                break;
            case R.id.resp_add:
                editResp(-1);
                break;
            case R.id.resp_edit:
                // The row index comes from the view's reply_tag_index tag, and the cast unboxes
                // it, so a view without that tag throws.
                editResp((int) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_delete:
                removeResp((int) v.getTag(R.id.reply_tag_index));
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        if (isNewMessage) {
            ((MassMessageAddFragment) w()).showAddButton();
            ((MassMessageActivity) r()).onMessageSaved();
            // 恢复按钮状态
            mSave.setEnabled(true);
        } else {
            r().finish();
        }
    }

    @Override
    public void enableSave() {
        mSave.setEnabled(true);
    }

    /**
     * index is a position in data.resp; List.remove(int) shifts later responses down by one before
     * the list is redrawn.
     */
    private void removeResp(int index) {
        data.resp.remove(index);
        bindResponses();
    }

    /**
     * -1 means a new response and is sent with a null resp; any other index sends the response at
     * that position, and onEvent reads the index back from RespEditEntry.
     */
    private void editResp(int index) {
        Intent intent = new Intent(r(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        intent.putExtra("resp", index == -1 ? null : data.resp.get(index));
        a(intent);
    }

    @org.greenrobot.eventbus.l
    public void onEvent(RespEditEntry event) {
        // -1 appends the new response; otherwise mid, type and content are copied onto the
        // existing object, so its other fields and its position stay.
        if (event.index == -1) {
            data.resp.add(event.resp);
        } else {
            data.resp.get(event.index).mid = event.resp.mid;
            data.resp.get(event.index).type = event.resp.type;
            data.resp.get(event.index).content = event.resp.content;
        }
        bindResponses();
    }

    /**
     * An empty weekday string switches the trigger back to one-time in bindTrigger.
     */
    @Override
    public void onWeekdaySelected(String weekdays) {
        data.trigger.wkday = weekdays;
        bindTrigger();
    }

    @Override
    public void j() {
        // ButterKnife.unbind nulls the bound view fields, so any later redraw would hit null
        // views.
        super.j();
        ButterKnife.unbind(this);
        org.greenrobot.eventbus.c_2.a().c(this);
    }

    @OnClick(R.id.tutorial)
    public void onClick() {
        Navigator.openUrl(q(), ResUtils.getString(R.string.tutorial_new_response_type_title), "https://tutorial.example/new-response-type");
    }
}
