/*
 * Lets the user pair old groups with new ones and submit the moves. Each pair is a ChangeGroupView
 * row in mGroupContainer. Tapping a side opens ChangeGroupSelectActivity with that side's
 * candidates, and the picked group comes back through onActivityResult into the row remembered in
 * selectingView. allGroups holds the candidates for old sides and availableGroups those for new
 * sides, filled once the presenter's group list arrives. Submitting passes the complete pairs to
 * the presenter, whose answers come back through the view callbacks, which close the loading
 * dialog and show the outcome.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.presenter.ChangeGroupPresenter;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a paid plan from some of its groups to other groups (extras permId, groups, selectedGroups),
 * spending change-group tickets; or moves an abnormal group (extra exceptionGroup) to another group
 * for free.
 */
public class ChangeGroupActivity extends BaseMvpActivity<ChangeGroupMvpView, ChangeGroupPresenter>
        implements ChangeGroupMvpView, ChangeGroupView.OnChangeGroupListener {

    private static final int REQUEST_SELECT_GROUP = 1;

    TextView mTicketCount;
    TextView mBuyTicket;
    LinearLayout mGroupContainer;
    TextView mAdd;

    /**
     * groups holding the plan
     */
    List<Group> allGroups = new ArrayList<>();
    /**
     * the user's other groups, which the plan can move to
     */
    List<Group> availableGroups = new ArrayList<>();

    private int permId;
    private Group exceptionGroup;
    private ChangeGroupView selectingView;
    private boolean selectingOld;
    private LoadingDialog loadingDialog;

    @NonNull
    @Override
    public ChangeGroupPresenter createPresenter() {
        return new ChangeGroupPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_group);
        ButterKnife.bind(this);
        // permId defaults to 0 when the extra is absent, and getTicketId maps that to 10003 like
        // any other unlisted plan.
        permId = getIntent().getIntExtra("permId", 0);
        exceptionGroup = getIntent().getParcelableExtra("exceptionGroup");
        List<Group> groups = getIntent().getParcelableArrayListExtra("groups");
        if (groups != null) {
            allGroups.addAll(groups);
        }
        // In this mode there is one fixed row whose old side is the abnormal group, and ticket
        // count, buying and adding rows are hidden.
        if (exceptionGroup != null) {
            // 异常群只换一个群，不用调群券
            allGroups.add(exceptionGroup);
            mTicketCount.setVisibility(View.GONE);
            mBuyTicket.setVisibility(View.GONE);
            mAdd.setVisibility(View.GONE);
            addChangeGroupView().setOldGroup(exceptionGroup, true);
        } else {
            List<Group> selectedGroups = getIntent().getParcelableArrayListExtra("selectedGroups");
            // With no preselected groups, one empty row is offered; otherwise there is one row per
            // selected group, with its old side filled.
            if (ResUtils.isEmpty(selectedGroups)) {
                addChangeGroupView();
            } else {
                for (Group group : selectedGroups) {
                    addChangeGroupView().setOldGroup(group, false);
                }
            }
        }
        // The loaded list arrives in showGroups and fills availableGroups; until then new sides
        // have no candidates.
        getPresenter().loadGroups("");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // the count changes after tickets are bought on the payment page opened from here
        if (exceptionGroup == null) {
            requestPermData();
        }
    }

    private ChangeGroupView addChangeGroupView() {
        ChangeGroupView view = new ChangeGroupView(this);
        view.setOnChangeGroupListener(this);
        mGroupContainer.addView(view);
        return view;
    }

    /**
     * The change-group ticket that goes with the plan: 10001 ultimate, 10002 advanced, 10003 basic.
     */
    private int getTicketId() {
        // Plan 2 maps to 10001 and plan 6 to 10002; every other id, 0 included, maps to 10003.
        if (permId == 2) {
            return 10001;
        } else if (permId == 6) {
            return 10002;
        }
        return 10003;
    }

    void requestPermData() {
        getPresenter().loadGroupCount(getTicketId());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help:
                getPresenter().openWebPage(this);
                break;
            case R.id.buy_ticket:
                // Buys the ticket matching the current plan, with no groups passed.
                UserDataManager.openPaymentActivity(this, getTicketId(), false, null, null);
                break;
            case R.id.add:
                addChangeGroupView();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        List<ChangeGroup> changeGroups = new ArrayList<>();
        int count = mGroupContainer.getChildCount();
        // Rows with either side empty are skipped: three rows, one lacking a new group, submit two
        // pairs.
        for (int i = 0; i < count; ++i) {
            ChangeGroupView view = (ChangeGroupView) mGroupContainer.getChildAt(i);
            if (view.getOldGroup() != null && view.getNewGroup() != null) {
                ChangeGroup changeGroup = new ChangeGroup();
                changeGroup.oldGid = view.getOldGroup().gid;
                changeGroup.newGid = view.getNewGroup().gid;
                changeGroups.add(changeGroup);
            }
        }
        if (changeGroups.isEmpty()) {
            UiUtils.showToast(R.string.change_group_none);
            return;
        }
        // The dialog is created once and reused across submits.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // The flag tells the presenter whether this is the free abnormal-group move.
        getPresenter().changeGroups(changeGroups, exceptionGroup != null);
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onChangeGroup(ChangeGroupView view, boolean old) {
        // The result arrives later in onActivityResult, so the row and the side are remembered
        // here.
        selectingView = view;
        selectingOld = old;
        Intent intent = new Intent(this, ChangeGroupSelectActivity.class);
        intent.putExtra("old", old);
        // Old sides choose among the plan's groups and new sides among the others. A fresh
        // ArrayList is built because the extra takes an ArrayList.
        intent.putParcelableArrayListExtra("groups", new ArrayList<>(old ? allGroups : availableGroups));
        startActivityForResult(intent, REQUEST_SELECT_GROUP);
    }

    @Override
    public void onDelete(ChangeGroupView view) {
        mGroupContainer.removeView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, cancelled picks and picks with no remembered row are ignored.
        if (requestCode != REQUEST_SELECT_GROUP || resultCode != RESULT_OK || selectingView == null) {
            return;
        }
        Group group = data.getParcelableExtra("group");
        if (selectingOld) {
            selectingView.setOldGroup(group, false);
        } else {
            selectingView.setNewGroup(group);
        }
    }

    @Override
    public void showGroups(Groups groups) {
        // A failed load keeps whatever availableGroups held before.
        if (groups == null) {
            UiUtils.showToast(R.string.change_group_load_failed);
            return;
        }
        // Groups already holding the plan are filtered out, so the two candidate lists share no
        // equal group; the matching relies on Group's equals.
        availableGroups.clear();
        if (!ResUtils.isEmpty(groups.groups)) {
            for (Group group : groups.groups) {
                if (!allGroups.contains(group)) {
                    availableGroups.add(group);
                }
            }
        }
    }

    /**
     * Shows the ticket count (ChangeGroupCountCallback passes the count here).
     */
    @Override
    public void showErrorCode(int count) {
        mTicketCount.setText(ResUtils.getFormattedString(R.string.change_group_ticket_count, count));
    }

    /**
     * Reached when the abnormal group has been moved (ChangeGroupCallback's success).
     */
    @Override
    public void hideLoading() {
        dismissLoading();
        // The dialog can't be cancelled, so the user must press OK, which goes to
        // ChangeGroupFinishListener.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.change_group_success)
                .setPositiveButton(R.string.ok, new ChangeGroupFinishListener(this))
                .setCancelable(false)
                .show();
    }

    @Override
    public void showMessage(String error) {
        dismissLoading();
        UiUtils.showToast(error);
    }

    @Override
    public void showGroupChanges(List<ChangeGroup> groups, List<ChangeGroup> completeGroups) {
        dismissLoading();
        // A null list of completed moves means the whole request failed, and the dialog's button
        // goes to ChangeGroupRefreshListener.
        if (completeGroups == null) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.change_group_failed)
                    .setPositiveButton(R.string.ok, new ChangeGroupRefreshListener(this))
                    .show();
            return;
        }
        // Otherwise the message reports completed against requested moves, e.g. 2 of 3, and the
        // dialog closes only through OK.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(ResUtils.getFormattedString(R.string.change_group_result, completeGroups.size(), groups.size()))
                .setPositiveButton(R.string.ok, new ChangeGroupConfirmListener(this, completeGroups))
                .setCancelable(false)
                .show();
    }
}
