/*
 * Shows and edits a robot's private-chat auto replies. onViewCreated reads the "rid" argument,
 * sets up a reply list and a friend list, and asks the presenter to load the robot. setData and
 * showRobot store the robot and make three more presenter requests keyed by robotId, and
 * setCounts, setLoading and showFriend put results on screen. Reply edits go the other way:
 * addItem and updateItem pass saves and deletes to the presenter, and onReplySaved and deleteItem
 * change robot.data and the adapter together. These callbacks share robotId, robot, startTime and
 * endTime, so robot must be loaded before any reply is saved or deleted.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.decoration.ListDividerDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.psync.SyncParams;
import com.zenlaro.client.feature.psync.view.MultiSyncSelectActivity;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate2ReplyFriendAdapter;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate2Presenter;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.bean.msync.MultiSyncKeyword;
import com.zenlaro.client.model.bean.msync.MultiSyncRobot;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 私聊回复 模块
 */
public class RobotPrivate2ReplyFragment extends BaseLceView<View, RobotPrivate2, RobotPrivate2View, RobotPrivate2Presenter> implements
        RobotPrivate2ReplyFriendAdapter.FriendClickListener, RobotPrivate2View {

    /**
     * Request code for ManageFriendActivity; onActivityResult reloads the friend count only for
     * this code, and only when the result is RESULT_OK.
     */
    private static final int REQUEST_CODE_MANAGE_FRIEND = 0;
    String robotId;
    //Views
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.friend_count)
    TextView mFriendCount;
    @BindView(R.id.friend_recycler_view)
    RecyclerView mFriendRecyclerView;
    @BindView(R.id.friend_status)
    CheckBox mFriendStatus;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;
    private RobotPrivate2ReplyAdapter replyAdapter;
    private RobotPrivate2ReplyFriendAdapter friendAdapter;
    //Data
    private RobotPrivate2 robot;
    /**
     * Start and end of the reply time range as given to setCounts; the time pickers take their
     * first hour and minute from these fields.
     */
    long startTime, endTime;

    @Override
    public void setData(RobotPrivate2 data) {
        showRobot(data);
    }

    @Override
    public RobotPrivate2Presenter createPresenter() {
        return buildPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.robot_private_2_reply_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Needs the fragment to be created with arguments that hold a "rid" string; every
        // presenter call below uses this id.
        this.robotId = getArguments().getString("rid");
        this.replyAdapter = new RobotPrivate2ReplyAdapter(getActivity());
        this.friendAdapter = new RobotPrivate2ReplyFriendAdapter(getActivity(), this);
        this.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        this.mRecyclerView.addItemDecoration(new ListDividerDecoration());
        this.mRecyclerView.setAdapter(replyAdapter);
        this.mFriendRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        this.mFriendRecyclerView.setAdapter(friendAdapter);

        // The first load passes forceRefresh as false.
        loadData(false);
    }

    public RobotPrivate2Presenter buildPresenter() {
        return new RobotPrivate2Presenter();
    }

    @Override
    public void loadData(boolean forceRefresh) {
        // The presenter takes its parameters as a map, and only "rid" is put in it.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", robotId);
        presenter.loadData(forceRefresh, map);
    }

    /**
     * Keeps the loaded robot so onReplySaved and deleteItem can add or remove entries in robot.data
     * directly, keeping it in step with the adapter.
     */
    public void showRobot(RobotPrivate2 data) {
        robot = data;
        replyAdapter.setData(robot);
        replyAdapter.notifyDataSetChanged();
        // Each call below is a separate presenter request keyed by robotId, made again after every
        // robot load.
        loadRules();
        loadFriends();
        loadFriendCount();
    }

    private void loadRules() {
        this.presenter.loadTimeRange(robotId);
    }

    private void loadFriends() {
        this.presenter.loadFriendStatus(robotId);
    }

    private void loadFriendCount() {
        this.presenter.loadFriendList(robotId);
    }

    @OnClick({R.id.start_time_select, R.id.end_time_select, R.id.friend_status, R.id.friend_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time_select:
                // The formatted time must hold numbers on both sides of a colon; for example
                // "08:30" gives hour 8 and minute 30 to a 24-hour picker, and any other shape
                // makes the indexing or Integer.valueOf throw.
                String[] starts = DateUtils.formatTime(startTime).split(":");
                new TimePickerDialog(getContext(), new RobotPrivate2TimePickerListener(this), Integer.valueOf(starts[0]), Integer.valueOf(starts[1]), true).show();
                break;
            case R.id.end_time_select:
                String[] ends = DateUtils.formatTime(endTime).split(":");
                new TimePickerDialog(getContext(), new ReplyTimeSetListener(this), Integer.valueOf(ends[0]), Integer.valueOf(ends[1]), true).show();
                break;
            case R.id.friend_status:
                // The click has already toggled the checkbox, so its new state is the one sent.
                presenter.setAutoReply(robotId, ((CheckBox) view).isChecked());
                break;
            case R.id.friend_add: // 添加好友
                // The add button sends true as the "friendAdd" extra, while onManageClick sends
                // false.
                openManageFriend(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onManageClick() {
        openManageFriend(false);
    }

    private void openManageFriend(boolean openSearch) {
        Intent intent = new Intent(getActivity(), ManageFriendActivity.class);
        intent.putExtra("rid", robotId);
        intent.putExtra("friendAdd", openSearch);
        startActivityForResult(intent, REQUEST_CODE_MANAGE_FRIEND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_MANAGE_FRIEND) {
            loadFriendCount();
        }
    }

    @Override
    public void addItem(RobotPrivate2Bean item) {
        // A change to status is dropped when the stored status is 1, it differs from the edited
        // one, and the host activity reports blocksEnabling. The edited copy is reset to the stored
        // value and nothing is saved. This cast requires the host to be RobotPrivateActivity.
        if (item.data.status != item.backup.status && item.backup.status == 1 && ((RobotPrivateActivity) getActivity()).blocksEnabling()) {
            item.backup.status = item.data.status;
            return;
        }

        // If the status change is not blocked, the whole bean, edited copy included, goes to the
        // presenter.
        presenter.saveReply(robotId, item);
    }

    @Override
    public void onReplySaved(RobotPrivate2Bean item) {
        // An empty aid marks a reply that has never been stored, so the save is treated as an add
        // and not an update.
        boolean isAdd = TextUtils.isEmpty(item.data.aid);
        // The index is looked up while item.data is still the object held in robot.data; after the
        // next line item.data refers to a fresh clone.
        int index = robot.data.indexOf(item.data);
        // The edited backup becomes the stored data through clone(), so data and backup are
        // separate objects again.
        item.data = item.backup.clone();
        if (isAdd) {
            robot.data.add(item.data);
        } else if (index >= 0) {
            robot.data.set(index, item.data);
        }
        replyAdapter.updateReply(item);
    }

    @Override
    public void updateItem(final RobotPrivate2Bean item) {
        // A stored reply (non-empty aid) needs confirmation before it is deleted; an unsaved one
        // is removed from the adapter at once, with no dialog and no presenter call.
        if (!TextUtils.isEmpty(item.data.aid)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new ReplyDeleteDialogListener(this, item))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            replyAdapter.removeReply(item);
        }
    }

    @Override
    public void deleteItem(RobotPrivate2Bean item) {
        // The entry is dropped from both the robot's list and the adapter, in the same way that
        // onReplySaved adds to both.
        robot.data.remove(item.data);
        replyAdapter.removeReply(item);
    }

    @Override
    public void refreshList() {
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoData() {
        // With no reply data, the view asks the presenter for this robot's sync groups;
        // showSyncResult is the method that opens the sync screen from such a response.
        presenter.syncGroups(robotId);
    }

    @Override
    public void setCounts(long startTime, long endTime) {
        // The times are stored as well as shown, because the time pickers read these fields for
        // their initial values.
        this.startTime = startTime;
        mStartTime.setText(DateUtils.formatTime(this.startTime));
        this.endTime = endTime;
        mEndTime.setText(DateUtils.formatTime(this.endTime));
    }

    @Override
    public void setLoading(boolean checked) {
        mFriendStatus.setChecked(checked);
    }

    @Override
    public void showFriend(RobotPrivate2Friend data) {
        // A null result shows "0/0"; otherwise the text is status_on_num over total_num, so 3 and
        // 10 give "3/10". A null model is also handed to the friend adapter.
        String friendCount = data == null ? "0/0" : data.status_on_num + "/" + data.total_num;
        mFriendCount.setText(ResUtils.getFormattedString(R.string.robot_private_2_reply_friend_count, friendCount));
        friendAdapter.setModel(data == null ? null : data.data);
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so no callback may touch them after this.
        unbinder.unbind();
    }

    @Override
    public void showSyncResult(MultiSyncGroupResponse response) {
        // The casts need the response to hold ArrayList instances; any other List type throws
        // ClassCastException here.
        ArrayList<MultiSyncKeyword> syncKeywords = (ArrayList<MultiSyncKeyword>) response.data.keywords;
        ArrayList<MultiSyncRobot> syncRobots = (ArrayList<MultiSyncRobot>) response.data.robot;
        Intent intent = new Intent(getContext(), MultiSyncSelectActivity.class);
        intent.putExtra(SyncParams.KEY_RID, robotId);
        intent.putExtra(SyncParams.KEY_SYNC_TYPE, "auto_reply_");
        intent.putExtra(SyncParams.KEY_IDS, syncKeywords);
        intent.putExtra(SyncParams.KEY_RIDS, syncRobots);
        startActivity(intent);
    }
}
