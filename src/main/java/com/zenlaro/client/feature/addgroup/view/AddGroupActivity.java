/*
 * Reads rid and rname from the intent and asks AddGroupPresenter for groups on start. The
 * presenter answers in showGroups or in showEmptyState. showGroups keeps the full list in groups
 * and shows the ones matching the search text. showEmptyState empties that list and may open a
 * dialog. Search filters the kept list locally without a request, refresh reloads, and confirm
 * sends the ticked group ids with rid to the presenter. onGroupsAdded may open a success guide,
 * then finishes with RESULT_OK.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.dialog.ImageDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.ClearableEditText;
import com.zenlaro.client.feature.addgroup.presenter.AddGroupPresenter;
import com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupAdapter;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds groups to a robot (extras "rid", "rname", "fromAddRobot"): lists the groups found, lets the
 * user search and pick them, and returns RESULT_OK once they are added.
 */
public class AddGroupActivity extends BaseMvpActivity<AddGroupMvpView, AddGroupPresenter> implements AddGroupMvpView {

    @BindView(R.id.robot_name)
    TextView mRobotName;
    @BindView(R.id.search_text)
    ClearableEditText mSearchText;
    @BindView(R.id.group_list)
    RecyclerView mGroupList;
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * All groups of the last load; the list shows those matching the search text.
     */
    List<Group> groups = new ArrayList<>();

    /**
     * Holds only the filtered groups, and confirm reads the selection from it.
     */
    private GroupGroupingGroupAdapter adapter;

    /**
     * Null if the intent lacks rid; it is passed to addGroups as it is.
     */
    private String rid;

    /**
     * Whether an empty result asks the user, in a dialog, to invite the robot and retry.
     */
    private boolean showEmptyDialog;

    @NonNull
    @Override
    public AddGroupPresenter createPresenter() {
        return new AddGroupPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group);
        ButterKnife.bind(this);

        rid = getIntent().getStringExtra("rid");
        mRobotName.setText(getIntent().getStringExtra("rname"));
        mSearchText.setTextClearedListener(new ClearTextListener(this));

        adapter = new GroupGroupingGroupAdapter(this);
        mGroupList.setLayoutManager(new LinearLayoutManager(this));
        mGroupList.setAdapter(adapter);

        // Only this first load may show the empty-result dialog.
        loadGroups(true);
    }

    void loadGroups(boolean showEmptyDialog) {
        // The flag is stored before the request because showEmptyState runs later and reads it.
        // Each call overwrites it, so the flag of the latest load wins.
        this.showEmptyDialog = showEmptyDialog;
        getPresenter().loadGroups();
    }

    /**
     * Shows the groups whose name contains the search text.
     */
    void filterGroups(List<Group> groups) {
        // The keyword is trimmed, and an empty keyword lets every group through.
        String keyword = mSearchText.getText().toString().trim();
        List<Group> shown = new ArrayList<>();
        for (Group group : groups) {
            // The match is case-sensitive, and groups with a null name are dropped unless the
            // keyword is empty. Example: the keyword ab keeps Cabin but not AB Club.
            if (TextUtils.isEmpty(keyword) || (group.getName() != null && group.getName().contains(keyword))) {
                shown.add(group);
            }
        }
        adapter.setData(shown);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.help, R.id.search, R.id.refresh, R.id.confirm, R.id.empty_refresh, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help:
                ImageDialog dialog = new ImageDialog(this, BitmapFactory.decodeResource(getResources(), R.drawable.add_group_tutorial));
                dialog.getRoot().setOnClickListener(new DismissDialogListener(this, dialog));
                dialog.show();
                break;
            case R.id.search:
                // Re-filters the last loaded list; nothing is fetched.
                filterGroups(groups);
                break;
            case R.id.refresh:
            // Both refresh buttons reload with the dialog off, so an empty result only shows the
            // empty view.
            case R.id.empty_refresh:
                loadGroups(false);
                break;
            case R.id.confirm:
                List<String> gids = new ArrayList<>();
                for (Group group : adapter.getSelectedGroups()) {
                    gids.add(group.gid);
                }
                // With nothing selected, only a toast appears and no request is sent.
                if (gids.isEmpty()) {
                    UiUtils.showToast(R.string.add_group_none_selected);
                } else {
                    getPresenter().addGroups(rid, gids);
                }
                break;
            case R.id.customer_service:
                Navigator.openUrl(this, "", WebUrls.getCustomerServiceUrl());
                break;
        }
    }

    @Override
    public void showGroups(Groups groups) {
        // Kept unfiltered as the source for later searches.
        this.groups = groups.groups;
        mEmptyView.setVisibility(View.GONE);
        mGroupList.setVisibility(View.VISIBLE);
        filterGroups(this.groups);
    }

    @Override
    public void showEmptyState() {
        // Replaced by an empty list, so a later search shows nothing rather than groups from an
        // earlier load.
        groups = new ArrayList<>();
        mEmptyView.setVisibility(View.VISIBLE);
        mGroupList.setVisibility(View.GONE);
        if (showEmptyDialog) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title)
                    .setMessage(ResUtils.getFormattedString(R.string.add_group_empty_tip, mRobotName.getText()))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.add_group_retry, new DialogCancelListener(this))
                    .show();
        }
    }

    @Override
    public void onGroupsAdded() {
        // The guide is started before finish, so it opens while this screen closes with RESULT_OK.
        if (PreferenceStore.shouldShowAddGroupSuccessGuide()) {
            startActivity(new Intent(this, AddGroupSuccessGuideActivity.class));
        }
        setResult(RESULT_OK);
        finish();
    }
}
