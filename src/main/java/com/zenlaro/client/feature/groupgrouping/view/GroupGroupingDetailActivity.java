/*
 * Sets up the screen from two extras: the grouping to edit (absent for a new one) and the groups
 * that other groupings already hold. The list offers every admin group from UserDataManager except
 * those others, with the grouping's own groups preselected. Save writes the trimmed title and the
 * selection back into the same data object and hands it to the presenter. Save and delete both end
 * with RESULT_OK once the presenter reports success, which makes the list screen reload.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.feature.groupgrouping.GroupGroupingConstants;
import com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupAdapter;
import com.zenlaro.client.feature.groupgrouping.presenter.GroupGroupingPresenter;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates or edits one grouping: its title and the groups in it. Groups already in another
 * grouping are not offered.
 */
public class GroupGroupingDetailActivity extends BaseMvpActivity<GroupGroupingDetailView, GroupGroupingPresenter>
        implements GroupGroupingDetailView, View.OnClickListener {

    private EditText mTitle;

    private GroupGroupingGroupAdapter adapter;

    /**
     * Either the grouping from the intent or a new empty one; save fills it in place.
     */
    private GroupGroupingData data;

    @NonNull
    @Override
    public GroupGroupingPresenter createPresenter() {
        return new GroupGroupingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_grouping_detail);
        mTitle = (EditText) findViewById(R.id.grouping_title);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);

        data = getIntent().getParcelableExtra(GroupGroupingConstants.GROUP_GROUPING_KEY);
        View delete = findViewById(R.id.delete);
        // A new grouping has nothing to delete, so the button is hidden and gets no listener.
        if (data == null) {
            data = new GroupGroupingData();
            delete.setVisibility(View.GONE);
        } else {
            mTitle.setText(data.title);
            delete.setOnClickListener(this);
        }

        List<Group> otherGroups = getIntent().getParcelableArrayListExtra(GroupGroupingConstants.OTHER_GROUP_GROUPING_GROUPS_KEY);
        List<Group> groups = new ArrayList<>();
        // Example: admin groups A, B and C, with B already in another grouping, leave A and C on
        // offer.
        for (Group group : UserDataManager.getAdminGroups()) {
            if (!containsGroup(otherGroups, group)) {
                groups.add(group);
            }
        }
        adapter = new GroupGroupingGroupAdapter(this);
        adapter.setData(groups);
        adapter.selectGroups(data.groups);
        RecyclerView groupList = (RecyclerView) findViewById(R.id.group_list);
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(adapter);
    }

    /**
     * Matches by gid using TextUtils.equals, so two distinct Group objects for the same group
     * count as one; a null list, as when the extra is absent, contains nothing.
     */
    private static boolean containsGroup(List<Group> groups, Group group) {
        if (groups != null) {
            for (Group one : groups) {
                if (TextUtils.equals(one.gid, group.gid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                data.title = mTitle.getText().toString().trim();
                // Copied into a new list so data holds its own list, whatever the adapter later
                // does with its selection.
                data.groups = new ArrayList<>(adapter.getSelectedGroups());
                getPresenter().save(data);
                break;
            case R.id.delete:
                getPresenter().delete(data);
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess(GroupGroupingData data) {
        setResult(RESULT_OK);
        finish();
    }
}
