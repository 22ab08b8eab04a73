/*
 * Shows a single-choice list of group names built from the candidates passed in, and returns the
 * checked Group to the caller. Search sends the trimmed keyword to GroupListPresenter, and its
 * answer arrives in showGroup. There it is cut down to groups already among the candidates, while
 * clear restores the full candidate list. Every change of rows goes through show. show keeps
 * shownGroups and the adapter in the same order, so a checked list position indexes the right
 * Group.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.presenter.GroupListPresenter;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one group out of the candidates ChangeGroupActivity passes (extras groups, old); a search
 * narrows them to the groups the server finds for the keyword. The pick is returned as extra group.
 */
public class ChangeGroupSelectActivity extends BaseMvpActivity<ChangeGroupSelectView, GroupListPresenter>
        implements ChangeGroupSelectView {

    /**
     * Package-private so that ButterKnife.bind can fill them through
     * ChangeGroupSelectActivity_ViewBinding. They are null until onCreate binds.
     */
    TextView mTitle;
    EditText mKeyword;
    ListView mGroupList;

    /**
     * The full candidate list. onCreate makes it non-null, so clear and showGroup use it without
     * checks.
     */
    private List<Group> groups;
    private final List<Group> shownGroups = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @NonNull
    @Override
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_group_select);
        ButterKnife.bind(this);
        mTitle.setText(getIntent().getBooleanExtra("old", false)
                ? R.string.change_group_select_old_title : R.string.change_group_select_new_title);
        // This is null when the extra is absent. The empty list that replaces it leaves the screen
        // with no rows.
        groups = getIntent().getParcelableArrayListExtra("groups");
        if (groups == null) {
            groups = new ArrayList<>();
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice);
        mGroupList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mGroupList.setAdapter(adapter);
        show(groups);
    }

    /**
     * Must not be given shownGroups itself, because that list is cleared before the copy and would
     * end up empty.
     */
    private void show(List<Group> list) {
        shownGroups.clear();
        shownGroups.addAll(list);
        adapter.clear();
        for (Group group : shownGroups) {
            adapter.add(group.name);
        }
        // Drops the old check, since its position would now point at a different group.
        mGroupList.clearChoices();
        adapter.notifyDataSetChanged();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help:
                getPresenter().openWebPage(this);
                break;
            case R.id.search:
                // An empty keyword is still sent to the presenter.
                getPresenter().loadGroups(mKeyword.getText().toString().trim());
                break;
            case R.id.clear:
                mKeyword.setText("");
                show(groups);
                break;
            case R.id.confirm:
                int position = mGroupList.getCheckedItemPosition();
                // INVALID_POSITION means nothing is checked. This is also the state right after
                // every call to show.
                if (position == ListView.INVALID_POSITION) {
                    UiUtils.showToast(R.string.change_group_select_none);
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("group", shownGroups.get(position)));
                finish();
                break;
        }
    }

    @Override
    public void showGroup(Groups result) {
        // A null result means the load failed, and the rows already shown stay as they were.
        if (result == null) {
            UiUtils.showToast(R.string.change_group_load_failed);
            return;
        }
        List<Group> found = new ArrayList<>();
        if (!ResUtils.isEmpty(result.groups)) {
            for (Group group : result.groups) {
                // contains compares by Group.equals. Example: candidates A, B, C and a server
                // answer of B, D show only B.
                if (groups.contains(group)) {
                    found.add(group);
                }
            }
        }
        show(found);
    }
}
