/*
 * Shows and edits the auto reply rules of one group for one reply type. The type is read from the
 * arguments when the presenter is created. The group, trial flag and permId are read from them in
 * onViewCreated and handed to the adapter. The AutoReplyListView methods turn rule actions into
 * presenter calls that carry groupId, some only after a confirm dialog whose listener makes the
 * call itself. The presenter reports back through setData, syncDraft, deleteDraft and reload.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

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
import com.zenlaro.client.common.view.decoration.ListDividerDecoration;
import com.zenlaro.client.feature.main.content.reply.auto.adapter.AutoReplyAdapter;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.feature.main.content.reply.auto.presenter.AutoReplyPresenter;
import com.zenlaro.client.feature.psync.SyncParams;
import com.zenlaro.client.feature.psync.view.MultiSyncSelectActivity;
import com.zenlaro.client.model.api.ParamKeys;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The auto reply rules of one group and one type (argument "autoReplyType"; 60 is the member exit
 * notice), with add, save, delete and sync.
 */
public class AutoReplyListFragment extends BaseLceView<RecyclerView, Auto, AutoReplyListView, AutoReplyPresenter> implements AutoReplyListView {
    private AutoReplyAdapter adapter;

    /**
     * Package-private so the dialog listeners can read it when a confirm button is pressed; set in
     * onViewCreated from the group argument.
     */
    String groupId;

    /**
     * Stays 0 until createPresenter runs; 0 is also one of the pager's real types, so reading it
     * earlier fails silently.
     */
    int type;

    @Override
    public AutoReplyPresenter createPresenter() {
        type = getArguments().getInt("autoReplyType");
        AutoReplyPresenter autoReplyPresenter = new AutoReplyPresenter();
        autoReplyPresenter.setType(type);
        return autoReplyPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The "group" argument is required: without it, group.gid throws.
        Group group = getArguments().getParcelable("group");
        boolean isTrial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;

        // Built before the first loadData, so data delivered through setData has an adapter to go
        // into.
        adapter = new AutoReplyAdapter(getActivity(), type, group, isTrial, permId);
        contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentView.addItemDecoration(new ListDividerDecoration());
        contentView.setAdapter(adapter);

        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The presenter is given the group id and this fragment's type under
        // ParamKeys.autoTypeKey.
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        params.put(ParamKeys.autoTypeKey, type);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(Auto auto) {
        // The whole model is replaced, so the full list is redrawn rather than single rows.
        adapter.setModel(auto);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addRule(AutoReplyDraft draft) {
        // addRule and updateRule differ only in the presenter method they call; both pass groupId
        // with the draft.
        presenter.save(groupId, draft);
    }

    @Override
    public void updateRule(AutoReplyDraft draft) {
        presenter.update(groupId, draft);
    }

    @Override
    public void removeRule(AutoReplyDraft draft) {
        // A rule never saved has no aid and is only taken off the list.
        if (TextUtils.isEmpty(draft.data.aid)) {
            adapter.removeItem(draft);
            return;
        }
        // A saved rule is deleted only when OK is pressed, through DeleteRuleListener; Cancel just
        // closes the dialog and the row stays.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.ok, new DeleteRuleListener(this, draft))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toggleSync(boolean grouping) {
        // The message depends on grouping, and SyncRuleListener passes the same flag on to the
        // presenter's syncAutoReply.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(grouping ? R.string.reply_sync_grouping_confirm : R.string.reply_sync_confirm)
                .setPositiveButton(R.string.ok, new SyncRuleListener(this, grouping))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void syncDraft(AutoReplyDraft draft) {
        // The saved copy becomes the rollback copy, and the rule moves to the section of its status.
        draft.data = draft.original.clone();
        adapter.moveItem(draft);
    }

    @Override
    public void deleteDraft(AutoReplyDraft draft) {
        // Only the row is dropped; no reload happens here.
        adapter.removeItem(draft);
    }

    @Override
    public void reload() {
        loadData(false);
    }

    @Override
    public void openMultiSyncSelect(MultiSyncGroupResponse response) {
        // The sync type is built from the reply type: type 3 gives "auto_reply_3".
        Intent intent = new Intent(getActivity(), MultiSyncSelectActivity.class);
        intent.putExtra(SyncParams.KEY_RID, groupId);
        intent.putExtra(SyncParams.KEY_SYNC_TYPE, "auto_reply_" + type);
        // response.data and both lists must be non-null; they are copied into ArrayLists, which
        // are Serializable, for the intent extras.
        intent.putExtra(SyncParams.KEY_IDS, new ArrayList<>(response.data.keywords));
        intent.putExtra(SyncParams.KEY_RIDS, new ArrayList<>(response.data.robot));
        startActivity(intent);
    }
}
