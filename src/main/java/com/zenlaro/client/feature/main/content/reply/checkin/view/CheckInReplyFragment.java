/*
 * Shows a group's check-ins in a RecyclerView and relays user actions to the presenter.
 * onViewCreated reads the group and flags from the arguments, builds the adapter and starts the
 * first load. The presenter hands the result to setData, and the fragment keeps that CheckIn so
 * saveItem and removeItem can change its list alongside the adapter. Deleting a stored item and
 * syncing go through dialogs whose listeners call the presenter with groupId.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.decoration.ListDividerDecoration;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyAdapter;
import com.zenlaro.client.feature.main.content.reply.checkin.presenter.CheckInPresenter;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class CheckInReplyFragment extends BaseLceView<RecyclerView, CheckIn, CheckInReplyMvpView, CheckInPresenter>
        implements CheckInReplyMvpView {

    /**
     * Package-private so DeleteConfirmListener and SyncConfirmListener can read it when they call
     * the presenter.
     */
    String groupId;
    /**
     * Read from the arguments; it sets the presenter's chat mode, is passed to the adapter and
     * picks the type sent with each load.
     */
    private boolean ongoing;
    private CheckInReplyAdapter adapter;
    /**
     * Null until setData runs, so saveItem and removeItem must only be called after a load has
     * delivered data.
     */
    private CheckIn checkIn;

    @Override
    public CheckInPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must carry a group, because its gid is read right away; without one this
        // method throws.
        Group group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;
        ongoing = getArguments().getBoolean("ongoing");
        presenter.setChatMode(ongoing);

        adapter = new CheckInReplyAdapter(getActivity(), group, trial,
                permId, ongoing);
        contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentView.addItemDecoration(new ListDividerDecoration());
        contentView.setAdapter(adapter);

        loadData(false);
    }

    public CheckInPresenter newPresenter() {
        return new CheckInPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Each load, pull-to-refresh included, sends the same gid and type, so a refresh reloads
        // the same list.
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // type 0 requests the ongoing check-ins, 1 the other ones
        params.put("type", ongoing ? 0 : 1);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(CheckIn checkIn) {
        // Kept so that later saves and removals change the same list the adapter shows.
        this.checkIn = checkIn;
        adapter.setModel(checkIn);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void submitItem(CheckInItem item) {
        presenter.saveCheckIn(groupId, item);
    }

    @Override
    public void saveItem(CheckInItem item) {
        // an item without cid has not been stored before
        boolean adding = TextUtils.isEmpty(item.data.cid);
        // adding was read from the old data before this line replaces it; data becomes a new
        // object cloned from original, where the pickers write their edits.
        item.data = item.original.clone();
        if (adding) {
            // Only new items are appended to the model list.
            checkIn.data.add(item.data);
        }
        adapter.restoreItem(item);
    }

    @Override
    public void confirmDelete(final CheckInItem item) {
        // Items with a cid are confirmed in a dialog and deleted through the presenter; unsaved
        // ones skip both and are only taken out of the adapter, leaving checkIn.data as it is.
        if (!TextUtils.isEmpty(item.data.cid)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, item))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            adapter.removeItem(item);
        }
    }

    @Override
    public void removeItem(CheckInItem item) {
        checkIn.data.remove(item.data);
        adapter.removeItem(item);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSyncConfirm(boolean grouping) {
        // grouping picks which message string is parsed as HTML and is handed on to
        // SyncConfirmListener for the sync call.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(Html.fromHtml(ResUtils.getString(grouping ?
                        R.string.check_in_reply_sync_grouping_confirm :
                        R.string.check_in_reply_sync_confirm)))
                .setPositiveButton(R.string.ok, new SyncConfirmListener(this, grouping))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void openDetail(CheckInItem item) {
        Intent intent = new Intent(getActivity(), CheckInDetailActivity.class);
        // The detail screen receives only the cid; for an item that was never stored this is
        // empty.
        intent.putExtra("cid", item.data.cid);
        getActivity().startActivity(intent);
    }

}
