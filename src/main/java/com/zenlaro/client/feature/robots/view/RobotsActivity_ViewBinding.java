/*
 * Connects RobotsActivity to its layout. The constructor finds each required view, stores it in
 * the activity's fields and attaches a debounced listener to each clickable one; all of these
 * listeners forward to RobotsActivity.onClick. The clickable views are also kept here so unbind()
 * can detach their listeners later. unbind() nulls every activity field and listener and must run
 * only once, because a second call throws. Construction and unbinding are marked for the UI
 * thread.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Null means the bindings are gone, which is
     * how a repeated unbind() is detected.
     */
    private RobotsActivity target;

    /**
     * The ten clickable views are held here because unbind() nulls the activity's fields first.
     * Two of them, the extra and channel views, have no activity field at all, so these are their
     * only references.
     */
    private View robotTipsView;

    private View robotAddView;

    private View statusButtonView;

    private View deleteView;

    private View configView;

    private View changeRobotView;

    private View restartRobotView;

    private View officialRobotAddGroupsView;

    private View extraView;

    private View channelView;

    @UiThread
    public RobotsActivity_ViewBinding(RobotsActivity target) {
        // Uses the window's decor view as the search root, so every id below must already exist in
        // the window. The content view must therefore be set before this runs, or the first lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobotsActivity_ViewBinding(final RobotsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when the id is missing or the view has another type.
        target.mRobotText = Utils.findRequiredViewAsType(source, R.id.robot_text, "field 'mRobotText'", TextView.class);
        target.mRobotSpinner = Utils.findRequiredViewAsType(source, R.id.robot_spinner, "field 'mRobotSpinner'", Spinner.class);
        // Clickable views are found as a plain View first and cast afterwards. The same reference
        // then fills the activity field, the copy kept for unbind() and the listener.
        view = Utils.findRequiredView(source, R.id.robot_tips, "field 'mRobotTips' and method 'onClick'");
        target.mRobotTips = Utils.castView(view, R.id.robot_tips, "field 'mRobotTips'", ImageView.class);
        robotTipsView = view;
        view.setOnClickListener(new RobotTipsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.robot_add, "field 'mRobotAdd' and method 'onClick'");
        target.mRobotAdd = Utils.castView(view, R.id.robot_add, "field 'mRobotAdd'", Button.class);
        robotAddView = view;
        view.setOnClickListener(new RobotAddClickListener(this, target));
        target.mRobot = Utils.findRequiredViewAsType(source, R.id.robot, "field 'mRobot'", LinearLayout.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.status_button, "field 'mStatusButton' and method 'onClick'");
        target.mStatusButton = Utils.castView(view, R.id.status_button, "field 'mStatusButton'", TextView.class);
        statusButtonView = view;
        view.setOnClickListener(new StatusButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
        target.mPrivateRobotSettings = Utils.findRequiredViewAsType(source, R.id.private_robot_settings, "field 'mPrivateRobotSettings'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.config, "field 'mConfig' and method 'onClick'");
        target.mConfig = Utils.castView(view, R.id.config, "field 'mConfig'", TextView.class);
        configView = view;
        view.setOnClickListener(new ConfigClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.change_robot, "field 'mChangeRobot' and method 'onClick'");
        target.mChangeRobot = Utils.castView(view, R.id.change_robot, "field 'mChangeRobot'", TextView.class);
        changeRobotView = view;
        view.setOnClickListener(new ChangeRobotClickListener(this, target));
        // The reboot divider is stored as a plain View, so no cast or type check applies.
        target.mDividerReboot = Utils.findRequiredView(source, R.id.divider_reboot, "field 'mDividerReboot'");
        view = Utils.findRequiredView(source, R.id.restart_robot, "field 'mRestartRobot' and method 'onClick'");
        target.mRestartRobot = Utils.castView(view, R.id.restart_robot, "field 'mRestartRobot'", TextView.class);
        restartRobotView = view;
        view.setOnClickListener(new RestartRobotClickListener(this, target));
        target.mOfficialRobotSettings = Utils.findRequiredViewAsType(source, R.id.official_robot_settings, "field 'mOfficialRobotSettings'", LinearLayout.class);
        target.mGroupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'mGroupContainer'", RecyclerView.class);
        target.mGroupManagement = Utils.findRequiredViewAsType(source, R.id.group_management, "field 'mGroupManagement'", LinearLayout.class);
        target.mGroupManagementTitle = Utils.findRequiredViewAsType(source, R.id.group_management_tile, "field 'mGroupManagementTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.official_robot_add_groups, "field 'mOfficialRobotAddGroups' and method 'onClick'");
        target.mOfficialRobotAddGroups = Utils.castView(view, R.id.official_robot_add_groups, "field 'mOfficialRobotAddGroups'", Button.class);
        officialRobotAddGroupsView = view;
        view.setOnClickListener(new OfficialRobotAddGroupsClickListener(this, target));
        // This view is looked up by a numeric id instead of an R constant. Its description names
        // only the method, because no activity field receives it and extraView is its sole
        // reference.
        view = Utils.findRequiredView(source, 2131230793, "method 'onClick'");
        extraView = view;
        view.setOnClickListener(new ExtraClickListener(this, target));
        // The channel view is also bound only for its click, handled by MiscClickListener.
        view = Utils.findRequiredView(source, R.id.channel, "method 'onClick'");
        channelView = view;
        view.setOnClickListener(new MiscClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the activity after this binding marks itself unbound.
        RobotsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no bound views, and any later use of these fields in the
        // activity throws NullPointerException.
        target.mRobotText = null;
        target.mRobotSpinner = null;
        target.mRobotTips = null;
        target.mRobotAdd = null;
        target.mRobot = null;
        target.mAvatar = null;
        target.mNickname = null;
        target.mStatus = null;
        target.mStatusButton = null;
        target.mDelete = null;
        target.mPrivateRobotSettings = null;
        target.mConfig = null;
        target.mChangeRobot = null;
        target.mDividerReboot = null;
        target.mRestartRobot = null;
        target.mOfficialRobotSettings = null;
        target.mGroupContainer = null;
        target.mGroupManagement = null;
        target.mGroupManagementTitle = null;
        target.mOfficialRobotAddGroups = null;

        // Each listener references this binding and the activity. Detaching them stops a view that
        // outlives the activity from keeping both reachable.
        robotTipsView.setOnClickListener(null);
        robotTipsView = null;
        robotAddView.setOnClickListener(null);
        robotAddView = null;
        statusButtonView.setOnClickListener(null);
        statusButtonView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        configView.setOnClickListener(null);
        configView = null;
        changeRobotView.setOnClickListener(null);
        changeRobotView = null;
        restartRobotView.setOnClickListener(null);
        restartRobotView = null;
        officialRobotAddGroupsView.setOnClickListener(null);
        officialRobotAddGroupsView = null;
        extraView.setOnClickListener(null);
        extraView = null;
        channelView.setOnClickListener(null);
        channelView = null;
    }
}
