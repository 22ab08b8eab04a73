/*
 * Shows the groupings in a RecyclerView: the presenter loads them and hands the result to setData,
 * which keeps it in groupGrouping for later edits and deletions. Edit and delete actions come back
 * from the adapter through the ActionListener methods. Delete goes through a confirmation dialog
 * to the presenter, and removeGroupGrouping drops one entry locally without a reload. Edits open
 * GroupGroupingDetailActivity, and a RESULT_OK from that screen triggers a full reload.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseLceActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.groupgrouping.GroupGroupingConstants;
import com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingAdapter;
import com.zenlaro.client.feature.groupgrouping.presenter.GroupGroupingListPresenter;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the user's group groupings; add and edit open GroupGroupingDetailActivity, delete asks
 * first.
 */
public class GroupGroupingActivity extends BaseLceActivity<RecyclerView, GroupGrouping, GroupGroupingView, GroupGroupingListPresenter>
        implements GroupGroupingView, GroupGroupingAdapter.ActionListener, View.OnClickListener {

    /**
     * Request code matched in onActivityResult to pick out the detail screen's result.
     */
    private static final int REQUEST_EDIT = 1;

    private GroupGroupingAdapter adapter;

    /**
     * The last loaded data; onEdit and removeGroupGrouping read its data list, so both depend on
     * setData having run first.
     */
    private GroupGrouping groupGrouping;

    @NonNull
    @Override
    public GroupGroupingListPresenter createPresenter() {
        return new GroupGroupingListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_grouping);
        findViewById(R.id.back).setOnClickListener(this);

        adapter = new GroupGroupingAdapter(this, this);
        // contentView is inherited from BaseLceActivity and needs a layout manager before it can
        // show anything.
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setAdapter(adapter);
        // Loads once on create with pullToRefresh false, and the presenter receives an empty
        // parameter map.
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void setData(GroupGrouping data) {
        groupGrouping = data;
        adapter.setModel(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadData(pullToRefresh, new HashMap<String, Object>());
    }

    @Override
    public void removeGroupGrouping(GroupGroupingData data) {
        // Removes the entry from the same GroupGrouping object the adapter was given through
        // setModel, then redraws, so no reload is needed.
        groupGrouping.data.remove(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * data is null for a new grouping. The groups already in the other groupings go along, so the
     * edit screen does not offer them.
     */
    @Override
    public void onEdit(GroupGroupingData data) {
        ArrayList<Group> otherGroups = new ArrayList<>();
        // Compared by reference: for a new grouping data is null, so every grouping's groups go
        // along; for an edit, only the edited grouping is left out. Groupings with no groups are
        // skipped.
        for (GroupGroupingData one : groupGrouping.data) {
            if (one != data && !ResUtils.isEmpty(one.groups)) {
                otherGroups.addAll(one.groups);
            }
        }
        Intent intent = new Intent(this, GroupGroupingDetailActivity.class);
        intent.putExtra(GroupGroupingConstants.GROUP_GROUPING_KEY, data);
        // Sent as a parcelable list, which is why an ArrayList is built rather than any other
        // List.
        intent.putParcelableArrayListExtra(GroupGroupingConstants.OTHER_GROUP_GROUPING_GROUPS_KEY, otherGroups);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    public void onDelete(final GroupGroupingData data) {
        // The grouping's title is formatted into the message so the user sees which grouping is
        // meant.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(ResUtils.getFormattedString(R.string.group_grouping_delete_confirm, data.title))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().delete(data);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            loadData(false);
        }
    }
}
