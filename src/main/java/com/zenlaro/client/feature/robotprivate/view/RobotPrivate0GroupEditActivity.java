/*
 * Lets the user pick groups of a robot from a checkbox list. onCreate reads the robot id and the
 * available group count, shows the tips and asks GroupListPresenter for the groups. showGroups,
 * the view callback, caches the list, filters it by the typed name and rebuilds one CheckBox per
 * match, clearing selectedNames each time. The add button posts a GroupSelectEvent with
 * selectedNames unless nothing matched. Every destroy posts a ReplyEditClosedEvent.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.robotprivate.GroupSelectEvent;
import com.zenlaro.client.feature.robotprivate.presenter.GroupListPresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate0GroupEditActivity extends BaseMvpActivity implements RobotPrivate0GroupView {
    @BindView(R.id.empty)
    TextView mEmpty;
    @BindView(R.id.group_name_input)
    EditText mGroupNameInput;
    @BindView(R.id.groups)
    LinearLayout mGroupsView;
    @BindView(R.id.tips)
    TextView mTips;

    /**
     * allGroups is the last full list given to showGroups; filteredGroups is what is drawn at the
     * moment.
     */
    private List<RobotPrivate0Group> allGroups;
    private List<RobotPrivate0Group> filteredGroups;
    /**
     * Read from the availGroupCount extra, 10 if absent, and used to fill the tips text.
     */
    int availableCount;
    /**
     * Package-private, and the class shares its package with the checkbox listener created in
     * showGroups, which receives this activity.
     */
    List<String> selectedNames = new ArrayList<>();
    private String robotId;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot_private_0_group_edit);
        ButterKnife.bind(this);
        robotId = getIntent().getStringExtra("rid");
        availableCount = getIntent().getIntExtra("availGroupCount", 10);
        mTips.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.robot_private_0_add_groups_tips, availableCount)));
        loadGroups();
    }

    @Override
    @android.support.annotation.NonNull
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter();
    }

    private void loadGroups() {
        ((GroupListPresenter) presenter).loadGroups(robotId);
    }

    @OnClick({R.id.back, R.id.search, R.id.refresh, R.id.add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refresh:
                loadGroups();
                break;
            case R.id.search:
                // Re-filters the cached list against the current input without reloading from the
                // presenter.
                showGroups(allGroups);
                break;
            case R.id.add:
                // With no visible groups, the screen closes without posting a selection event.
                if (ResUtils.isEmpty(filteredGroups)) {
                    finish();
                    return;
                }
                EventBus.getDefault().post(new GroupSelectEvent(selectedNames));
                finish();
                break;
        }
    }

    @Override
    public void showGroups(List<RobotPrivate0Group> groups) {
        allGroups = groups;
        filteredGroups = filterGroups();
        int count = ResUtils.sizeOf(filteredGroups);
        mGroupsView.removeAllViews();
        // Read again from the intent on every redraw, so any change made to availableCount since
        // then is overwritten.
        availableCount = getIntent().getIntExtra("availGroupCount", 10);
        mTips.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.robot_private_0_add_groups_tips, availableCount)));
        if (count == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            // A null list means the load failed; a non-null list that filters down to nothing
            // shows the empty text instead.
            mEmpty.setText(allGroups == null ? R.string.load_failed : R.string.empty);
            selectedNames.clear();
        } else {
            mEmpty.setVisibility(View.GONE);
            mGroupsView.removeAllViews();
            // The new checkboxes start unchecked, so earlier selections are cleared to match them.
            selectedNames.clear();
            for (int i = 0; i < count; i++) {
                CheckBox groupBox = new CheckBox(this);
                RobotPrivate0Group group = filteredGroups.get(i);
                groupBox.setTag(group);
                // The label renders getName as HTML, while filterGroups matches on the nickname
                // field, so the typed text may not appear in the shown label.
                groupBox.setText(Html.fromHtml(group.getName()));
                groupBox.setOnCheckedChangeListener(new RobotPrivate0GroupCheckedListener(this, groupBox));
                mGroupsView.addView(groupBox);
            }
        }
    }

    // Keeps the groups whose nickname contains the typed text; an empty query keeps them all
    private List<RobotPrivate0Group> filterGroups() {
        if (allGroups == null) return null;
        String groupNameInput = mGroupNameInput.getText().toString();
        // An empty query returns allGroups itself, and the String.contains test below is
        // case-sensitive, so "ab" keeps "Lab" but not "AB team".
        if (TextUtils.isEmpty(groupNameInput)) return allGroups;
        List<RobotPrivate0Group> filteredGroups = new ArrayList<>();
        for (RobotPrivate0Group group : allGroups) {
            if (group.nickname.contains(groupNameInput)) filteredGroups.add(group);
        }
        return filteredGroups;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever path closed the screen, including a configuration
        // change.
        EventBus.getDefault().post(new ReplyEditClosedEvent());
    }
}
