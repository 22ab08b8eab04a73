/*
 * The screen first shows the topic passed in the intent and then replaces it with the detail
 * loaded by GroupTopicDetailPresenter. onCreate must read both extras before loadData, because the
 * request is keyed on the group's gid and the topic's talk_id. ButterKnife binds the back button
 * in onCreate and unbinds it in onDestroy, where the shared AudioPlayer is also stopped.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseLceActivity;
import com.zenlaro.client.common.util.AudioPlayer;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicConstants;
import com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicDetailAdapter;
import com.zenlaro.client.feature.main.content.grouptopic.presenter.GroupTopicDetailPresenter;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

/**
 * One topic: a header with title, group and read count, then its messages. Opened with the
 * "group" and "groupTopicData" extras; the topic from the list is shown until the detail loads.
 */
public class GroupTopicDetailActivity extends BaseLceActivity<RecyclerView, GroupTopicDetail, GroupTopicDetailView, GroupTopicDetailPresenter>
        implements GroupTopicDetailView {

    private Unbinder unbinder;

    private Group group;

    private GroupTopicData groupTopicData;

    private GroupTopicDetailAdapter adapter;

    @NonNull
    @Override
    public GroupTopicDetailPresenter createPresenter() {
        return new GroupTopicDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_topic_detail_activity);
        unbinder = ButterKnife.bind(this);

        group = getIntent().getParcelableExtra("group");
        groupTopicData = getIntent().getParcelableExtra(GroupTopicConstants.DATA_KEY);

        // The adapter takes the group as well as the topic. It shows the passed topic right away,
        // so the list is not empty while the detail loads.
        adapter = new GroupTopicDetailAdapter(this, group);
        adapter.setModel(groupTopicData);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setAdapter(adapter);
        loadData(false);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", group.gid);
        // The talk_id of the topic from the intent selects which topic's detail is loaded.
        params.put("talk_id", groupTopicData.talk_id);
        getPresenter().loadData(pullToRefresh, params);
    }

    @Override
    public void setData(GroupTopicDetail data) {
        // The loaded detail replaces the intent's topic in the adapter.
        adapter.setModel(data.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding removes the back button's click listener.
        unbinder.unbind();
        AudioPlayer.INSTANCE.stop();
    }
}
