/*
 * The screen loads one group's recent messages through GroupTopicListPresenter and shows the
 * filtered list for picking. Saving sends the picked messages as a new topic of that group.
 * onCreate reads the group extra before loadData, because the request needs its gid. The presenter
 * answers through setData with the messages and through finishWithResult after the topic is added,
 * which hands RESULT_OK back to the opening screen.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseLceActivity;
import com.zenlaro.client.common.util.AudioPlayer;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAddAdapter;
import com.zenlaro.client.feature.main.content.grouptopic.presenter.GroupTopicListPresenter;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the group's recent messages; the checked ones become a new topic when saved. The "group"
 * extra is required.
 */
public class GroupTopicAddActivity extends BaseLceActivity<RecyclerView, GroupTopicMessages, GroupTopicAddView, GroupTopicListPresenter>
        implements GroupTopicAddView, View.OnClickListener {

    private Group group;

    private GroupTopicAddAdapter adapter;

    @NonNull
    @Override
    public GroupTopicListPresenter createPresenter() {
        return new GroupTopicListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_topic_add_activity);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);

        // The extra must be present, because loadData and save both read group.gid.
        group = getIntent().getParcelableExtra("group");

        adapter = new GroupTopicAddAdapter(this);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setAdapter(adapter);
        // false means a first load, not a pull-to-refresh.
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // 选中的消息按点选顺序组成话题
                if (ResUtils.isEmpty(adapter.getSelected())) {
                    // With nothing picked, only a toast is shown and no request is made.
                    UiUtils.showToast(R.string.group_topic_add_none_selected);
                    return;
                }
                GroupTopicData groupTopicData = new GroupTopicData();
                // The selection is copied into a new list, so later changes to the adapter's
                // selection do not alter the data being sent.
                groupTopicData.messages = new ArrayList<>(adapter.getSelected());
                getPresenter().addTopic(group.gid, groupTopicData);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", group.gid);
        getPresenter().loadData(pullToRefresh, params);
    }

    @Override
    public void setData(GroupTopicMessages data) {
        // The presenter filters the loaded messages before the adapter gets them, and then the
        // whole list is redrawn.
        adapter.setModel(getPresenter().filterMessages(data.data));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK tells the opening screen that a topic was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared AudioPlayer is stopped so that playback does not outlive this screen.
        AudioPlayer.INSTANCE.stop();
    }
}
