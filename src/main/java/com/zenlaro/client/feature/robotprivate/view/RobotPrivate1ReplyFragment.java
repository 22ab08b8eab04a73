/*
 * Shows a robot's RobotPrivate1 replies in a RecyclerView and routes edits, saves and sync
 * requests to a ReplyPresenter. onViewCreated reads the robot id from the arguments, sets up the
 * list and calls loadData, which hands the id to the presenter; the loaded content comes back
 * through setData to showReplies. updateReply decides for each reply bean whether an edit is
 * reverted locally or saved, and addReply makes a bean's data match its backup before the adapter
 * redraws it. showSyncConfirm asks the user before the presenter syncs replies for the same robot
 * id.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.view.decoration.ListDividerDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate1ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;
import com.zenlaro.client.feature.robotprivate.presenter.ReplyPresenter;
import com.zenlaro.client.feature.robots.RobotsConstants;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;

import java.util.HashMap;
import java.util.Map;

public class RobotPrivate1ReplyFragment extends BaseLceView<RecyclerView, RobotPrivate1, RobotPrivate1ReplyLceView, ReplyPresenter> implements RobotPrivate1ReplyLceView {

    private RobotPrivate1ReplyAdapter adapter;
    /**
     * Read once in onViewCreated and not refreshed on reload, so every showReplies call repeats
     * the warning dialog while it is true.
     */
    private boolean fullOfFriends;
    /**
     * Package-private so RobotPrivate1SyncDialogClick can read it; it stays null until
     * onViewCreated runs.
     */
    String robotId;

    @Override // com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
    public void setData(RobotPrivate1 robotPrivate1) {
        showReplies(robotPrivate1);
    }

    @Override
    public ReplyPresenter createPresenter() {
        return newPresenter();
    }

    @Override // android.support.v4.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override // android.support.v4.app.Fragment
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment needs an arguments Bundle here, or getArguments returns null; a Bundle
        // without the rid key leaves robotId null.
        this.robotId = getArguments().getString(RobotsConstants.EXTRA_RID);
        this.fullOfFriends = UserDataManager.isRobotFullOfFriends(this.robotId);
        this.adapter = new RobotPrivate1ReplyAdapter(getActivity());
        this.contentView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        this.contentView.addItemDecoration(new ListDividerDecoration());
        // The adapter has to be in place before loadData, because the loaded result ends in
        // showReplies, which writes into it.
        this.contentView.setAdapter(this.adapter);
        loadData(false);
    }

    public ReplyPresenter newPresenter() {
        return new ReplyPresenter();
    }

    @Override // com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
    public void loadData(boolean pullToRefresh) {
        // The robot id goes under the same rid key that was used to read the fragment arguments.
        Map<String, Object> params = new HashMap<>();
        params.put(RobotsConstants.EXTRA_RID, this.robotId);
        this.presenter.loadData(pullToRefresh, params);
    }

    public void showReplies(RobotPrivate1 robotPrivate1) {
        this.adapter.setData(robotPrivate1);
        this.adapter.notifyDataSetChanged();
        if (this.fullOfFriends) {
            new AlertDialog.Builder(getActivity()).setTitle(R.string.dialog_title).setMessage(R.string.robot_private_full_of_friends_tips).setPositiveButton(R.string.ok, null).show();
        }
    }

    /**
     * Compares the saved data status with the edited backup status, and casts the host to
     * RobotPrivateActivity, so the fragment must live in that activity. Example: data.status 0,
     * backup.status 1 and blocksEnabling true set backup.status back to 0 and send nothing; with
     * blocksEnabling false the same bean goes to saveReply. Any other change, or no change, is
     * saved.
     */
    @Override // com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyLceView
    public void updateReply(RobotPrivate1Bean robotPrivate1Bean) {
        // Switching the status to 1 is undone when the activity does not allow it
        if (robotPrivate1Bean.data.status != robotPrivate1Bean.backup.status && robotPrivate1Bean.backup.status == 1 && ((RobotPrivateActivity) getActivity()).blocksEnabling()) {
            // Only the backup is reset; data keeps its value and the presenter is not called.
            robotPrivate1Bean.backup.status = robotPrivate1Bean.data.status;
        } else {
            this.presenter.saveReply(this.robotId, robotPrivate1Bean);
        }
    }

    @Override // com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyLceView
    public void addReply(RobotPrivate1Bean newReplyBean) {
        // Replaces data with a clone of backup so the saved and edited copies agree before the
        // adapter shows the bean.
        newReplyBean.data = newReplyBean.backup.clone();
        this.adapter.updateReply(newReplyBean);
    }

    @Override // com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyLceView
    public void refreshAdapter() {
        this.adapter.notifyDataSetChanged();
    }

    @Override // com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyLceView
    public void showSyncConfirm() {
        // OK hands off to RobotPrivate1SyncDialogClick, which asks the presenter to sync this
        // robot's replies; Cancel has no listener and only closes the dialog.
        new AlertDialog.Builder(getActivity()).setTitle(R.string.dialog_title).setMessage(R.string.robot_private1_sync_reply).setPositiveButton(R.string.ok, new RobotPrivate1SyncDialogClick(this)).setNegativeButton(R.string.cancel, null).show();
    }
}
