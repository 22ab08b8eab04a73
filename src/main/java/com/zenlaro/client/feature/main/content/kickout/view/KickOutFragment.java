/*
 * Manages auto kick-out for one group. onViewCreated reads the group, trial flag and permId. It
 * sets up the trial view, two tables and a tips text with clickable spans, then asks the
 * KickOutPresenter (reached by casting b) to load settings and members. The KickOutView callbacks
 * showSettings and showMembers store what arrives and redraw. The button and the setting table
 * rows change the stored settings object in place, redraw through showSettings, and save that same
 * object through the presenter.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.h;
import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseMvpFragment;
import com.zenlaro.client.common.span.MenuClickSpan;
import com.zenlaro.client.common.span.WebLinkSpan;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.KickOutItems;
import com.zenlaro.client.feature.main.content.kickout.KickOutSettingHelper;
import com.zenlaro.client.feature.main.content.kickout.presenter.KickOutPresenter;
import com.zenlaro.client.model.bean.kickout.KickOutMembers;
import com.zenlaro.client.model.bean.kickout.KickOutSetting;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;
import com.zenlaro.client.model.bean.userdata.Group;

public class KickOutFragment extends BaseMvpFragment implements TableAdapter.OnItemSelectListener, KickOutView {

    /**
     * Taken from the group's gid in onViewCreated before any load runs. Every load and save sends
     * this id.
     */
    private String mGroupId;

    @Bind(R.id.trial_view)
    TrialView mTrialView;
    @Bind(R.id.kick_out_tips)
    TextView mKickOutTips;
    @Bind(R.id.robot_icon)
    ImageView mRobotIcon;
    @Bind(R.id.robot)
    TextView mRobot;
    @Bind(R.id.button)
    Button mButton;
    @Bind(R.id.kick_out_setting_table)
    RecyclerView mKickOutSettingTable;
    @Bind(R.id.kick_out_member_table)
    RecyclerView mKickOutMemberTable;

    /**
     * The setting adapter reports row clicks to onSettingItemClick. The member adapter only
     * displays rows.
     */
    private TableAdapter settingAdapter;
    private TableAdapter memberAdapter;
    /**
     * Holds the object last passed to showSettings. onClick and onSettingItemClick change its data
     * list in place before saving it.
     */
    private KickOutSettings settings;
    private KickOutMembers members;

    @Override
    public h p() {
        // p() hands out a fresh KickOutPresenter on every call, so each call site creates its own
        // presenter.
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kick_out_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments
        Group group = n().getParcelable("group");
        boolean enableInAll = n().getBoolean("trial");
        int permId = n().getInt("permId");

        // This must be set before loadSettings and loadMembers below, because both send mGroupId.
        mGroupId = group.gid;

        mTrialView.setup(group, enableInAll, permId);

        settingAdapter = new TableAdapter(r());
        settingAdapter.setOnItemSelectListener(this);
        mKickOutSettingTable.setLayoutManager(new FullyLinearLayoutManager(r()));
        mKickOutSettingTable.setAdapter(settingAdapter);

        memberAdapter = new TableAdapter(r());
        // The member table first gets the items for null, so it already has rows before any
        // members arrive.
        memberAdapter.setItems(KickOutItems.memberItems(null));
        mKickOutMemberTable.setLayoutManager(new FullyLinearLayoutManager(r()));
        mKickOutMemberTable.setAdapter(memberAdapter);

        String kickOutTips = ResUtils.getString(R.string.kick_out_tips);
        SpannableString kickOutTipsSpannableString = new SpannableString(kickOutTips);
        // The menu span starts at the first occurrence of the set-admin string and covers 7
        // characters. If that string starts at index 4, the span is 4 to 11.
        kickOutTipsSpannableString.setSpan(new MenuClickSpan(r()), kickOutTips.indexOf(ResUtils.getString(R.string.kick_out_tips_set_admin)), kickOutTips.indexOf(ResUtils.getString(R.string.kick_out_tips_set_admin)) + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link covers fixed offsets counted from the end. For a tips string of 30 characters,
        // that is 21 to 25, exclusive at both ends.
        kickOutTipsSpannableString.setSpan(new WebLinkSpan(r(), "autokick", true), kickOutTips.length() - 9, kickOutTips.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mKickOutTips.setText(kickOutTipsSpannableString);
        // LinkMovementMethod makes the spans respond to taps. The transparent highlight hides the
        // tap highlight.
        mKickOutTips.setMovementMethod(LinkMovementMethod.getInstance());
        mKickOutTips.setHighlightColor(Color.TRANSPARENT);

        // Load settings
        loadSettings();
        // Load members
        loadMembers();
    }

    public KickOutPresenter newPresenter() {
        return new KickOutPresenter();
    }

    private void loadSettings() {
        ((KickOutPresenter) b).loadSettings(mGroupId);
    }

    private void loadMembers() {
        ((KickOutPresenter) b).loadMembers(mGroupId);
    }

    @Override
    public void showSettings(KickOutSettings settings) {
        this.settings = settings;
        // The robot counts as group owner only when settings is non-null and sta is exactly 0. A
        // null settings takes the else branch and disables everything.
        boolean isRobotGroupOwner = settings != null && (settings.sta == 0);
        mRobotIcon.setImageResource(isRobotGroupOwner ? R.drawable.on : R.drawable.off);
        mRobot.setText(isRobotGroupOwner ? R.string.robot_is_group_owner : R.string.robot_is_not_group_owner);
        mRobot.setTextColor(ResUtils.getColor(isRobotGroupOwner ? R.color.common_blue_color : R.color.common_red_color));

        if (isRobotGroupOwner) {
            // The setting with trigger 20 decides the button label. Status 1 shows kick_out_off
            // with a yellow background and makes the setting table visible. Any other status shows
            // kick_out_on and hides the table.
            KickOutSetting kickOutSetting = KickOutSettingHelper.findSetting(this.settings.data, 20);
            boolean kickOutStatus = kickOutSetting.status == 1;
            mButton.setText(kickOutStatus ? R.string.kick_out_off : R.string.kick_out_on);
            mButton.setBackgroundResource(kickOutStatus ? R.drawable.button_bg_yellow : R.drawable.button_bg_blue);
            mKickOutSettingTable.setVisibility(kickOutStatus ? View.VISIBLE : View.GONE);

            // The setting rows are rebuilt from the same data list that onClick and
            // onSettingItemClick change. Every redraw therefore shows the values as edited
            // locally.
            settingAdapter.setItems(KickOutItems.settingItems(this.settings.data));
            settingAdapter.refresh();
        } else {
            // kick_out_on and kick_out_off are only ever shown when the robot is owner. The check
            // label shows in every other case, and onClick relies on this.
            mButton.setText(R.string.robot_group_owner_check);
            mButton.setBackgroundResource(R.drawable.button_bg_blue);
            mKickOutSettingTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMembers(KickOutMembers members) {
        this.members = members;
        // A null members object gives the same empty item list as the first setup in
        // onViewCreated.
        memberAdapter.setItems(KickOutItems.memberItems(this.members == null ? null : this.members.kickOutMembers));
        memberAdapter.refresh();
    }

    @OnClick(R.id.button)
    public void onClick() {
        // Nothing else records the state, so the branch is chosen from the label that showSettings
        // last set. The three cases below are the only three labels showSettings sets.
        String btnText = mButton.getText().toString();

        if (TextUtils.equals(btnText, b(R.string.robot_group_owner_check))) {
            loadSettings();
        } else if (TextUtils.equals(btnText, b(R.string.kick_out_on))) {
            // Switching on sets only the trigger 20 setting to status 1 and leaves the others as
            // they are. The view is redrawn before the save is requested.
            KickOutSetting kickOutSetting = KickOutSettingHelper.findSetting(settings.data, 20);
            kickOutSetting.status = 1;
            showSettings(settings);
            ((KickOutPresenter) b).saveSettings(mGroupId, settings);
        } else if (TextUtils.equals(btnText, b(R.string.kick_out_off))) {
            // Switching off sets every setting to status 0, not only the trigger 20 one.
            for (KickOutSetting kickOutSetting : settings.data) {
                kickOutSetting.status = 0;
            }
            showSettings(settings);
            ((KickOutPresenter) b).saveSettings(mGroupId, settings);
        }
    }

    @Override
    public void j() {
        super.j();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSettingItemClick(int position, int action) {
        // Position 0 and any action other than 1 are ignored. Position n maps to data index n-1,
        // so a click on position 3 edits data.get(2).
        if (position > 0 && action == 1) {
            KickOutSetting setting = settings.data.get(position - 1);
            // Clicking the trigger 20 row while it is on clears all statuses, just like the off
            // button. Any other click toggles that one row.
            if (setting.trigger == 20 && setting.status == 1) {
                for (KickOutSetting kickOutSetting : settings.data) {
                    kickOutSetting.status = 0;
                }
            } else {
                // Only 0 becomes 1. Any other value, including unexpected ones like 2, becomes 0.
                setting.status = setting.status == 0 ? 1 : 0;
            }
            // The view is redrawn first, so the table and button show the new statuses without
            // waiting for the save. If the click turned trigger 20 off, this hides the table.
            showSettings(settings);
            // Save automatically.
            ((KickOutPresenter) b).saveSettings(mGroupId, settings);
        }
    }
}
