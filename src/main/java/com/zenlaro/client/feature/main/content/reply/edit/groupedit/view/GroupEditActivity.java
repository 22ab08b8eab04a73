/*
 * Screen for picking one group of a rule for a reply. onCreate reads the rule id from the "rid"
 * extra and asks the presenter to load groups. The presenter calls back into showGroups, which
 * stores the full result, filters it by the name box and rebuilds one radio button per match. Add
 * posts the chosen group as a GroupSelectedEvent and closes; search refilters the cached result
 * without a new request, and refresh reloads it. Every destroy posts ReplyEditClosedEvent.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.GroupSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.presenter.GroupEditPresenter;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupEditActivity extends BaseMvpActivity implements GroupEditView {

    @BindView(R.id.group_name_input) EditText mGroupNameInput;
    @BindView(R.id.empty) TextView mEmpty;
    @BindView(R.id.radio_group) RadioGroup mRadioGroup;

    /**
     * Rule whose groups are listed; null if the intent lacked the extra.
     */
    private String ruleId;
    /**
     * Last result from the presenter, null before the first answer or after a failed load.
     */
    private Groups groups;
    /**
     * Groups currently shown, in button order; each radio button's id is its index in this list.
     */
    private List<Group> filteredGroups;

    @Override @NonNull public MvpPresenter createPresenter() {
        return createGroupEditPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        ButterKnife.bind(this);
        ruleId = getIntent().getStringExtra("rid");
        loadGroups();
    }

    @NonNull public GroupEditPresenter createGroupEditPresenter() {
        return new GroupEditPresenter();
    }

    private void loadGroups() {
        ((GroupEditPresenter) presenter).loadGroups(ruleId);
    }

    @OnClick({R.id.close, R.id.add, R.id.search, R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.add:
                // An empty list here (not loaded, failed or no match) leaves nothing to pick, so
                // the screen just closes.
                if (ResUtils.isEmpty(filteredGroups)) {
                    finish();
                    return;
                }

                // Button ids were set to list indexes in showGroups, so the checked id is a
                // position in filteredGroups; -1 means no button is checked. Example: with [A, B]
                // shown and the second button checked, the id is 1 and B is posted.
                int groupIndex = mRadioGroup.getCheckedRadioButtonId();
                if (groupIndex == -1) {
                    UiUtils.showToast(R.string.reply_group_empty);
                    return;
                }

                Group group = filteredGroups.get(groupIndex);
                EventBus.getDefault().post(new GroupSelectedEvent(group));  // 发送所选的群
                finish();
                break;
            case R.id.search:
                // Refilters the cached result with the current text and makes no new request.
                showGroups(groups);
                break;
            case R.id.refresh:
                loadGroups();
                break;
        }
    }

    @Override public void showGroups(Groups groups) {
        // Null arrives on failure; it is kept so the empty text can tell a failed load from an
        // empty result.
        this.groups = groups;
        this.filteredGroups = filterGroups();
        int dataSize = ResUtils.sizeOf(filteredGroups);
        if (dataSize == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mEmpty.setText(this.groups == null ? R.string.load_failed_refresh : R.string.empty);
            mRadioGroup.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.VISIBLE);
            // The checked id is reset first because the new buttons reuse ids 0, 1, ..., so an old
            // checked id would otherwise point into the new list.
            mRadioGroup.clearCheck();
            mRadioGroup.removeAllViews();

            for (int i = 0; i < dataSize; i++) {
                RadioButton radioButton = new RadioButton(this);
                // The id equals the index into filteredGroups, which the add branch relies on.
                radioButton.setId(i);
                // Names are rendered as HTML, so markup in a group name shows formatted.
                radioButton.setText(Html.fromHtml(filteredGroups.get(i).getName()));
                mRadioGroup.addView(radioButton);
            }
        }
    }

    /**
     * Returns null when nothing is loaded, and the loaded list itself when the box is empty.
     * Otherwise it returns a new list of the groups whose name contains the text, case-sensitive,
     * in their original order. Example: text "ab" keeps "ab1" and "xab" but not "AB".
     */
    private List<Group> filterGroups() {
        if (groups == null) return null;

        String text = mGroupNameInput.getText().toString();
        if(TextUtils.isEmpty(text)) {
            return groups.groups;
        } else {
            List<Group> groupList = new ArrayList<>();
            for (Group group : groups.groups) {
                if(group.name.contains(text)) {
                    groupList.add(group);
                }
            }
            return groupList;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Posted on every destroy, whether the user picked a group or just closed, so listeners
        // learn the editor is gone either way.
        EventBus.getDefault().post(new ReplyEditClosedEvent());  // 通知编辑界面已关闭
    }

}
