/*
 * Shows the user's robots and the settings of the selected one, under a RobotsPresenter that
 * reports back through RobotsView. On every start it asks the presenter to refresh main data.
 * onUserDataLoaded updates the tip icon and add button, then requests the robot list, which
 * arrives in showRobots. showRobots filters the robots and shows an empty text, a single label, or
 * a Spinner whose choice is saved in PreferenceStore. showRobot fills the panel, tagging buttons
 * with the shown RobotData for onClick to read back. Add-robot, add-group and login screens are
 * chained through onActivityResult.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.addgroup.view.AddGroupActivity;
import com.zenlaro.client.feature.addrobot.view.AddRobotActivity;
import com.zenlaro.client.feature.changerobot.view.ChangeRobotActivity;
import com.zenlaro.client.feature.configrobot.ConfigRobotActivity;
import com.zenlaro.client.feature.loginrobot.view.LoginRobotActivity;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.robots.adapter.RobotSpinnerAdapter;
import com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapter;
import com.zenlaro.client.feature.robots.presenter.RobotsPresenter;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.ArrayList;
import java.util.List;

public class RobotsActivity extends BaseMvpActivity implements AdapterView.OnItemSelectedListener, RobotsGroupAdapter.OnGroupDeleteListener, RobotsView {

    /**
     * The presenter is always a RobotsPresenter, which the casts to RobotsPresenter throughout
     * this class rely on.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.robot)
    LinearLayout mRobot;

    @BindView(R.id.private_robot_settings)
    LinearLayout mPrivateRobotSettings;
    @BindView(R.id.official_robot_settings)
    LinearLayout mOfficialRobotSettings;

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.status_button)
    TextView mStatusButton;

    @BindView(R.id.config)
    TextView mConfig;
    @BindView(R.id.change_robot)
    TextView mChangeRobot;

    @BindView(R.id.group_management)
    LinearLayout mGroupManagement;
    @BindView(R.id.group_management_tile)
    TextView mGroupManagementTitle;
    @BindView(R.id.restart_robot)
    TextView mRestartRobot;
    @BindView(R.id.divider_reboot)
    View mDividerReboot;

    @BindView(R.id.robot_text)
    TextView mRobotText;
    @BindView(R.id.robot_spinner)
    Spinner mRobotSpinner;

    @BindView(R.id.group_container)
    RecyclerView mGroupContainer;

    @BindView(R.id.robot_add)
    Button mRobotAdd;
    @BindView(R.id.delete)
    ImageView mDelete;

    @BindView(R.id.robot_tips)
    ImageView mRobotTips;

    @BindView(R.id.official_robot_add_groups)
    Button mOfficialRobotAddGroups;

    /**
     * 启动类型
     */
    private int startType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robots);
        ButterKnife.bind(this);

        // A missing extra gives 0, which skips the redirect. Values 1 and 2 send the user straight
        // into the add flow.
        startType = getIntent().getIntExtra("startType", 0);
        if (startType == 1 || startType == 2) {
            // With an owned named robot, the group screen opens with empty rid and name. Otherwise
            // the add-robot screen opens, and its result later chains to the group screen.
            if (UserDataManager.hasOwnedNamedRobot()) {
                openAddGroup("", "", false);
            } else {
                openAddRobot();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate refreshes the data each time the user comes back
        // from a child screen.
        loadRobots();
    }

    @NonNull
    public RobotsPresenter newPresenter() {
        return new RobotsPresenter();
    }

    /**
     * Asks the presenter to refresh main data. It runs on each start and after a group is added in
     * a startType 1 or 2 launch.
     */
    private void loadRobots() {
        ((RobotsPresenter) getPresenter()).refreshMainData();
    }

    /**
     * Asks the presenter for the robot list. It is called from onUserDataLoaded.
     */
    private void refreshUserData() {
        ((RobotsPresenter) getPresenter()).loadRobots();
    }

    @OnClick({
            R.id.back,
            R.id.robot_tips,
            R.id.robot_add,
            R.id.restart_robot,
            R.id.status_button,
            R.id.delete,
            R.id.change_robot,
            R.id.config,
            R.id.channel,
            R.id.official_robot_add_groups
    })
    public void onClick(View view) {
        // The tag is read for every clicked view. Only branches whose views showRobot tags with
        // the displayed RobotData use it: status_button, delete, config, restart_robot and
        // official_robot_add_groups.
        RobotData robotData = (RobotData) view.getTag();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.robot_tips:
                new AlertDialog.Builder(this)
                        .setMessage(Html.fromHtml(ResUtils.getString(R.string.robot_tips)))
                        .show();
                break;

            case R.id.robot_add:
                openAddRobot();
                break;

            case R.id.official_robot_add_groups:
                Group group = null;
                // Keeps the last senior admin group whose rid matches the robot's. A match gets a
                // dialog naming that group, with GroupDialogListener on the positive button. No
                // match gets a different dialog that uses RequestConfigDialogListener.
                for (Group one : UserDataManager.getSeniorAdminGroups()) {
                    if (one.rid.equals(robotData.robot.rid)) {
                        group = one;
                    }
                }
                if (group != null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title)
                            .setMessage(ResUtils.getFormattedString(R.string.official_robot_no_perm_tip, group.name))
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.official_robot_pay_now, new GroupDialogListener(this, this, group))
                            .show();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title)
                            .setMessage(R.string.official_robot_add_group_tip)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.official_robot_add_friend, new RequestConfigDialogListener(this, this))
                            .show();
                }
                break;

            // The presenter handles confirmation itself; the avatar URL is passed along with the
            // rid.
            case R.id.restart_robot:
                ((RobotsPresenter) getPresenter()).confirmRestartRobot(this, robotData.robot.rid, robotData.robot.headImgUrl);
                break;

            case R.id.status_button:
                // showRobot makes this button visible only for self-built robots whose status is
                // nonzero.
                openLoginRobot(robotData.robot.rid, robotData.robot.headImgUrl);
                break;

            case R.id.delete:
                ((RobotsPresenter) getPresenter()).confirmDeleteRobot(this, robotData.robot.rid);
                break;

            case R.id.change_robot:
                openChangeRobot();
                break;

            case R.id.config:
                openConfigRobot(robotData.robot.rid, robotData.robot.nickname);
                break;

            case R.id.channel:
                ((RobotsPresenter) getPresenter()).openHelpPage(this);
                break;

        }
    }

    /**
     * Nothing to reset; the panel keeps showing the last selected robot.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /*RobotsView Impl*/
    @Override
    public void onUserDataLoaded(UserData userData) {
        // A red warning icon marks that an owned named robot is offline; otherwise a grey question
        // mark is shown.
        mRobotTips.setImageResource(UserDataManager.hasOwnedNamedOfflineRobot() ? R.drawable.warning_round_red : R.drawable.question_gray);
        // Adding a robot is possible only while UserDataManager reports free quota.
        mRobotAdd.setEnabled(UserDataManager.hasAvailableQuota());

        // The robot list is requested only after user data arrives. The panels built from it query
        // UserDataManager, for the delete button and group rows.
        refreshUserData();
    }

    @Override
    public void showRobots(Robots robots) {
        // A new list is filled here, so robots.robots stays unchanged. The spinner adapter holds
        // this filtered copy.
        List<RobotData> allRobots = new ArrayList<>();

        for (RobotData robotData : robots.robots) {
            // 跳过没有昵称的机器人
            if (TextUtils.isEmpty(robotData.robot.nickname)) {
                continue;
            }

            // 跳过没有群的官方机器人
            if (robotData.robot.owner == 0 && ResUtils.isEmpty(robotData.groups)) {
                continue;
            }

            allRobots.add(robotData);
        }

        // For example, an official robot that has a nickname but no groups is dropped. A
        // self-built robot with a nickname and no groups is kept.
        int count = ResUtils.sizeOf(allRobots);

        if (count == 0) {
            // 机器人列表为空
            mRobotText.setVisibility(View.VISIBLE);
            mRobotSpinner.setVisibility(View.GONE);
            // Hiding the panel in the empty case keeps a previously shown robot off screen.
            mRobot.setVisibility(View.GONE);

            mRobotText.setText(R.string.robot_empty);
        } else if (count == 1) {
            // 只有一个机器人，只用文本形式显示
            mRobotText.setVisibility(View.VISIBLE);
            mRobotSpinner.setVisibility(View.GONE);
            mRobot.setVisibility(View.VISIBLE);

            RobotData robotData = allRobots.get(0);
            // Unlike the spinner's buildLabel, this label has no official/user prefix. For
            // example, status 0 and "Bot" give the online string + " Bot".
            String label = ResUtils.getString(
                    robotData.robot.status == 0 ? R.string.robot_status_online : R.string.robot_status_offline)
                    + " " + robotData.robot.nickname;
            mRobotText.setText(label);

            // No spinner selection event fires in this case, so the panel is filled directly.
            showRobot(robotData);
        } else {
            // 有多个机器人，列表形式支持选择
            mRobotText.setVisibility(View.GONE);
            mRobotSpinner.setVisibility(View.VISIBLE);
            mRobot.setVisibility(View.VISIBLE);

            RobotSpinnerAdapter robotSpinnerAdapter = new RobotSpinnerAdapter(this, allRobots);
            mRobotSpinner.setAdapter(robotSpinnerAdapter);
            // The listener is set before setSelection, so the spinner's selection report reaches
            // onItemSelected. That method, not this one, shows the robot.
            mRobotSpinner.setOnItemSelectedListener(this);

            int index = findRobotIndex(allRobots, PreferenceStore.getSelectedRobotId());
            mRobotSpinner.setSelection(index);
        }
    }

    /**
     * Returns the index whose rid matches the saved id, and 0 when none matches. TextUtils.equals
     * treats two nulls as equal. For example, a match on the third robot returns 2, while a
     * removed robot's id falls back to the first entry.
     */
    private int findRobotIndex(List<RobotData> allRobots, String selectedRobotId) {
        int count = ResUtils.sizeOf(allRobots);

        for (int i = 0; i < count; i++) {
            if (TextUtils.equals(allRobots.get(i).robot.rid, selectedRobotId)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        RobotData robotData = (RobotData) mRobotSpinner.getSelectedItem();
        showRobot(robotData);

        // Saving the rid makes the next showRobots select this robot again.
        PreferenceStore.setSelectedRobotId(robotData.robot.rid);
    }

    /**
     * Rebuilds the whole panel on each call. Both branches set every visibility, so switching
     * between official and self-built robots leaves nothing from the previous one.
     */
    private void showRobot(RobotData robotData) {
        int status = robotData.robot.status;

        boolean official = robotData.robot.owner == 0;

        ImageLoader.load(this, mAvatar, robotData.robot.headImgUrl);
        mNickname.setText(robotData.robot.nickname);

        mStatus.setText(Html.fromHtml(getStatusText(status, official)));
        // Login is offered only for self-built robots with nonzero status. Official robots show
        // their status but get no button.
        mStatusButton.setVisibility(!official && status != 0 ? View.VISIBLE : View.GONE);
        mStatusButton.setTag(robotData);

        if (official) {
            // 官方号
            mDelete.setVisibility(View.GONE);
            mPrivateRobotSettings.setVisibility(View.GONE);
            mOfficialRobotSettings.setVisibility(View.VISIBLE);

            // Each call creates a new layout manager and a new adapter whose model is this robot's
            // group list.
            mGroupContainer.setLayoutManager(new FullyLinearLayoutManager(this));
            RobotsGroupAdapter adapter = new com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapter(this, this);
            adapter.setModel(robotData.groups);
            mGroupContainer.setAdapter(adapter);

            mGroupManagementTitle.setVisibility(View.GONE);
            mGroupManagement.setVisibility(View.GONE);
            mOfficialRobotAddGroups.setTag(robotData);

            mDividerReboot.setVisibility(View.GONE);
            mRestartRobot.setVisibility(View.GONE);
        } else {
            // 自建号
            mDelete.setTag(robotData);
            // Delete is hidden while UserDataManager reports a group of this robot outside the
            // senior admin groups.
            mDelete.setVisibility(UserDataManager.hasGroupNotInSeniorAdmin(robotData) ? View.GONE : View.VISIBLE);
            mPrivateRobotSettings.setVisibility(View.VISIBLE);
            mOfficialRobotSettings.setVisibility(View.GONE);

            mConfig.setTag(robotData);
            mConfig.setText(Html.fromHtml(ResUtils.getString(R.string.robot_config)));
            mChangeRobot.setText(Html.fromHtml(ResUtils.getString(R.string.robot_change)));

            // Restart and its divider appear only at status 0; any other status hides both.
            if (status == 0) {
                mDividerReboot.setVisibility(View.VISIBLE);
                mRestartRobot.setVisibility(View.VISIBLE);
                mRestartRobot.setText(Html.fromHtml(ResUtils.getString(R.string.robot_restart)));
                mRestartRobot.setTag(robotData);
            } else {
                mDividerReboot.setVisibility(View.GONE);
                mRestartRobot.setVisibility(View.GONE);
            }

            attachGroupFragment(robotData);

            // The robot travels as a Parcelable under "robot". replace swaps out the previous
            // robot's fragment in group_management.
            RobotsGroupFragment fragment = new RobotsGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("robot", robotData);
            fragment.setArguments(bundle);
            mGroupManagementTitle.setVisibility(View.VISIBLE);
            mGroupManagement.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.group_management, fragment).commit();
        }
    }

    private void attachGroupFragment(RobotData robotData) {
        RobotsGroupFragment fragment = new RobotsGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("robot", robotData);
        fragment.setArguments(bundle);
    }

    /**
     * Maps statuses 0 to 4 to strings, with an official variant for 3. Any other value leaves
     * statusText at 0 and returns "". For example, status 7 shows a blank status.
     */
    private String getStatusText(int status, boolean official) {
        int statusText = 0;

        switch (status) {
            case 0:
                statusText = R.string.robot_status_0;
                break;
            case 1:
                statusText = R.string.robot_status_1;
                break;
            case 2:
                statusText = R.string.robot_status_2;
                break;
            case 3:
                statusText = official ? R.string.robot_status_official_3 : R.string.robot_status_3;
                break;
            case 4:
                statusText = R.string.robot_status_4;
                break;
        }
        return statusText == 0 ? "" : ResUtils.getString(statusText);
    }

    /**
     * These codes tell onActivityResult which child screen is returning.
     */
    private static final int REQUEST_ADD_ROBOT = 0;
    private static final int REQUEST_ADD_GROUP = 1;
    private static final int REQUEST_LOGIN_ROBOT = 2;

    private void openAddRobot() {
        startActivityForResult(new Intent(this, AddRobotActivity.class), REQUEST_ADD_ROBOT);
    }

    @Override
    public void openLoginRobot(String rid, String ravatar) {
        Intent startIntent = new Intent(this, LoginRobotActivity.class);
        startIntent.putExtra("rid", rid);
        startIntent.putExtra("ravatar", ravatar);
        startActivityForResult(startIntent, REQUEST_LOGIN_ROBOT);
    }

    private void openConfigRobot(String rid, String rname) {
        Intent intent = new Intent(this, ConfigRobotActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("rname", rname);
        startActivity(intent);
    }

    private void openChangeRobot() {
        startActivity(new Intent(this, ChangeRobotActivity.class));
    }

    /**
     * fromAddRobot is true only when this is reached from a successful add-robot result.
     */
    public void openAddGroup(String rid, String rname, boolean fromAddRobot) {
        Intent intent = new Intent(this, AddGroupActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("rname", rname);
        intent.putExtra("fromAddRobot", fromAddRobot);
        startActivityForResult(intent, REQUEST_ADD_GROUP);
    }

    @Override
    public void onGroupDelete(Group group) {
        ((RobotsPresenter) getPresenter()).confirmDeleteGroup(this, group);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results stop here. For example, backing out of add-robot does not open
        // add-group.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ADD_ROBOT:
                // Expects the result intent to carry the new robot's rid and rname, which are
                // passed on to the group screen.
                openAddGroup(data.getStringExtra("rid"), data.getStringExtra("rname"), true);
                break;

            case REQUEST_ADD_GROUP:
                // For startType 1 or 2 the screen requests a refresh and closes. Otherwise onStart
                // reloads once this activity is visible again.
                if (startType == 1 || startType == 2) {
                    loadRobots();
                    finish();
                }
                break;

            case REQUEST_LOGIN_ROBOT:
                // After a robot login, where to go next is left to Navigator.
                Navigator.navigateAfterLogin(this);
                break;
        }
    }
}
