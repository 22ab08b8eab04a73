/*
 * Shows a group's topics as a paged list along with its topic settings, and turns list, dialog and
 * settings actions into presenter calls. The arguments supply the group, trial flag and permission
 * id, and the adapter is built from them before the RecyclerView is set up. Paging is keyed by
 * lastTopicId: an empty value loads the first page and replaces the list, while a topic id set by
 * the scroll listener fetches the next page, which setData appends. Settings changes work on the
 * result of settings.clone() and are sent to the presenter with the group id.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.view.decoration.ListDividerDecoration;
import com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAdapter;
import com.zenlaro.client.feature.main.content.grouptopic.presenter.GroupTopicPresenter;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSetting;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class GroupTopicFragment extends BaseLceView<RecyclerView, GroupTopic, GroupTopicView, GroupTopicPresenter> implements TableAdapter.OnItemClickListener, GroupTopicAdapter.OnTopicActionListener, GroupTopicView {

    /**
     * Request code that onActivityResult matches to reload the list after the add-topic screen
     * returns.
     */
    private static final int REQUEST_CODE_ADD = 0;
    Group group;
    /**
     * Empty means the first page; the scroll listener sets it to the last loaded topic's talk_id
     * before asking for more.
     */
    String lastTopicId;
    /**
     * Accumulated pages; null until the first setData, and the list that paging and removeTopic
     * change in place.
     */
    GroupTopic topics;

    private GroupTopicAdapter adapter;
    /**
     * Latest settings from showSettings; null until they arrive, so the settings click and
     * auto-switch handlers need them loaded first.
     */
    private GroupTopicSettings settings;

    @Override
    public GroupTopicPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null and carry these keys; a missing boolean or int key reads
        // as false or 0.
        group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");

        // The adapter is built before it is attached to the RecyclerView, and it receives this
        // fragment, which implements the item-click and topic-action listeners.
        adapter = new GroupTopicAdapter(getActivity(), group, trial, permId, this);

        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) contentView).addItemDecoration(new ListDividerDecoration());
        ((RecyclerView) contentView).setAdapter(adapter);
        ((RecyclerView) contentView).addOnScrollListener(new GroupTopicScrollListener(this));

        // Resetting the key before the first load makes setData replace the list instead of
        // appending to it.
        lastTopicId = "";
        loadData(false);
        loadSettings();
    }

    public GroupTopicPresenter newPresenter() {
        return new GroupTopicPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", group.gid);
        // Sends the paging key; an empty last_tid requests the first page.
        params.put("last_tid", lastTopicId);
        presenter.loadData(pullToRefresh, params);
    }

    private void loadSettings() {
        presenter.loadSettings(group.gid);
    }

    @Override
    public void setData(GroupTopic data) {
        // Example: after a first page of 20, the scroll listener sets lastTopicId to item 19's
        // talk_id; a non-empty next page is appended, while an empty one only shows the
        // no-more-data toast and leaves the adapter untouched.
        if (TextUtils.isEmpty(lastTopicId)) {
            topics = data;
        } else if (ResUtils.isEmpty(data.data)) {
            UiUtils.showToast(R.string.no_more_data);
            return;
        } else {
            topics.data.addAll(data.data);
        }
        adapter.setModel(topics);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSettings(GroupTopicSettings data) {
        settings = data;
        adapter.setSettings(settings, this);

        // Only the third setting, and only when its switch_type is 0, controls row selection:
        // status 1 makes rows selectable and any other status does not; with fewer than three
        // settings, selection is left as it is.
        if (data.data.size() > 2 && data.data.get(2).switch_type == 0) {
            adapter.setSelectable(data.data.get(2).status == 1);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(GroupTopicData data) {
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.delete_confirm)
            .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, data))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    @Override
    public void removeTopic(GroupTopicData data) {
        // Removes the first element equal to data and redraws; topics must already be loaded.
        topics.data.remove(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAdd() {
        Intent intent = new Intent(getActivity(), GroupTopicAddActivity.class);
        intent.putExtra("group", group);
        startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    public void onSync(boolean checked) {
        // The confirmation text depends on checked, and the positive button hands the same flag to
        // SyncConfirmListener for the presenter call.
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.dialog_title)
            .setMessage(checked ? R.string.group_topic_setting_sync_grouping_confirm : R.string.group_topic_setting_sync_confirm)
            .setPositiveButton(R.string.ok, new SyncConfirmListener(this, checked))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    @Override
    public void onItemClick(GroupTopicData data) {
        Intent intent = new Intent(getActivity(), GroupTopicDetailActivity.class);
        intent.putExtra("group", group);
        intent.putExtra("groupTopicData", data);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int row, int column) {
        // 只处理数据行（跳过第一行）的第二列
        if (row <= 0 || column != 1) {
            return;
        }
        // Example: a click at row 2, column 1 toggles settings.data[1], so status 0 becomes 1 and
        // any non-zero status becomes 0, and the whole clone is then saved.
        GroupTopicSettings settings = this.settings.clone();
        GroupTopicSetting setting = settings.data.get(row - 1);
        setting.status = setting.status != 0 ? 0 : 1;
        presenter.saveSettings(group.gid, settings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; clearing lastTopicId makes the reload replace the list so the
        // new topic appears.
        if (resultCode == -1 && requestCode == REQUEST_CODE_ADD) {
            lastTopicId = "";
            loadData(true);
        }
    }

    @Override
    public void setAutoSwitch(boolean checked) {
        GroupTopicSettings settings = this.settings.clone();
        // Applies the same third-setting rule as showSettings; when it does not hold, neither the
        // adapter nor the server is updated.
        if (settings.data.size() > 2 && settings.data.get(2).switch_type == 0) {
            settings.data.get(2).status = checked ? 1 : 0;
            adapter.setSettings(settings, this);
            presenter.saveSettings(group.gid, settings);
        }
    }
}
