/*
 * Lists the rules offered for copying and the robots that can receive them as two columns of
 * checkboxes built from the intent extras, leaving the source robot out of the targets. Each
 * checkbox carries its MultiSyncItem as its tag, so the confirm click reads the chosen ids back
 * from the views alone, with no parallel list to keep in step. On confirm the ticked rule ids and
 * robot ids go to the sync request together with the source rid and the sync type, and
 * MultiSyncSaveCallback reports the outcome.
 */
package com.zenlaro.client.feature.psync.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.psync.SyncParams;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.msync.MultiSyncItem;
import com.zenlaro.client.model.bean.msync.MultiSyncKeyword;
import com.zenlaro.client.model.bean.msync.MultiSyncRobot;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies rules of one robot to other robots: the user ticks the rules and the target robots, then
 * confirms.
 */
public class MultiSyncSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Source robot id: it keeps that robot out of the target list and is sent as the rid of the
     * sync request.
     */
    private String rid;
    private String syncType;
    /**
     * Both containers hold only CheckBoxes added by addItem, which is what lets checkedIds cast
     * every child.
     */
    private LinearLayout mKeywords;
    private LinearLayout mRobots;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_sync_select);
        rid = getIntent().getStringExtra(SyncParams.KEY_RID);
        syncType = getIntent().getStringExtra(SyncParams.KEY_SYNC_TYPE);
        mKeywords = findViewById(R.id.keywords);
        mRobots = findViewById(R.id.robots);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        // The extra is a serialized list, so the cast is unchecked. A missing extra gives null and
        // leaves that column empty.
        List<MultiSyncKeyword> keywords = (List<MultiSyncKeyword>) getIntent().getSerializableExtra(SyncParams.KEY_IDS);
        if (keywords != null) {
            for (MultiSyncKeyword keyword : keywords) {
                addItem(mKeywords, new MultiSyncItem(keyword.id, keyword.trigger));
            }
        }
        List<MultiSyncRobot> robots = (List<MultiSyncRobot>) getIntent().getSerializableExtra(SyncParams.KEY_RIDS);
        if (robots != null) {
            for (MultiSyncRobot robot : robots) {
                // The source robot is no target.
                if (!robot.rid.equals(rid)) {
                    addItem(mRobots, new MultiSyncItem(robot.rid, robot.nickname));
                }
            }
        }
        // The empty hint looks at targets only. If the only robot passed in is the source robot,
        // the target column ends up with 0 children and the hint shows, even when rules are
        // listed.
        findViewById(R.id.empty).setVisibility(mRobots.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds one unticked checkbox labelled with the item's name, with the item itself as the tag
     * that checkedIds reads.
     */
    private void addItem(LinearLayout container, MultiSyncItem item) {
        CheckBox box = new CheckBox(this);
        box.setText(item.name);
        box.setTag(item);
        container.addView(box);
    }

    /**
     * Walks the children in display order and returns the ids of the ticked ones. When nothing is
     * ticked it returns an empty list, never null.
     */
    private List<String> checkedIds(LinearLayout container) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            CheckBox box = (CheckBox) container.getChildAt(i);
            if (box.isChecked()) ids.add(((MultiSyncItem) box.getTag()).id);
        }
        return ids;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                List<String> ids = checkedIds(mKeywords);
                List<String> rids = checkedIds(mRobots);
                // At least one rule and one target robot must be ticked. Otherwise a toast asks
                // for a choice and no request is made.
                if (ResUtils.isEmpty(ids) || ResUtils.isEmpty(rids)) {
                    UiUtils.showToast(R.string.multi_sync_select_none);
                    return;
                }
                try {
                    // If building the request throws JSONException, the exception is printed and
                    // the screen stays open with its ticks as they were.
                    WeiyouApi.syncRobotPrivate(rid, syncType, ids, rids, new MultiSyncSaveCallback(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
