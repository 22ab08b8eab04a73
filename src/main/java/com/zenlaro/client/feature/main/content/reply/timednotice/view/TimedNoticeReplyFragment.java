/*
 * Shows a group's timed notices in a RecyclerView and passes user actions to TimedNoticePresenter.
 * onViewCreated reads the group, trial flag and permission id from the arguments, builds the
 * adapter and requests the list, and setData hands the loaded model to the adapter. The MvpView
 * callbacks keep the model's data list and the adapter in step when entries are saved or removed.
 * Entries without a nid exist only locally and are dropped without a presenter call. Confirmation
 * dialogs use small listener classes that read groupId and the presenter back from this fragment.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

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
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.adapter.TimedNoticeReplyAdapter;
import com.zenlaro.client.feature.main.content.reply.timednotice.presenter.TimedNoticePresenter;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class TimedNoticeReplyFragment extends BaseLceView<RecyclerView, TimedNotice, TimedNoticeReplyMvpView, TimedNoticePresenter> implements TimedNoticeReplyMvpView {
    /**
     * Last model given to setData. saveEntry and removeEntry edit its data list in place, so both
     * need setData to have run first.
     */
    private TimedNotice notice;
    private TimedNoticeReplyAdapter adapter;

    /**
     * Package-visible so the dialog listeners can read it when a button is pressed.
     */
    String groupId;

    @Override
    public TimedNoticePresenter createPresenter() {
        return createTimedNoticePresenter();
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
        // The arguments must hold a Group under "group". If it is missing, getParcelable returns
        // null and reading gid throws.
        Group group = getArguments().getParcelable("group");
        boolean isTrial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;

        adapter = new TimedNoticeReplyAdapter(getActivity(), group, isTrial, permId);
        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) contentView).addItemDecoration(new ListDividerDecoration());
        ((RecyclerView) contentView).setAdapter(adapter);

        // Called last because setData writes into the adapter, so the adapter must exist before
        // data is requested.
        loadData(false);
    }

    public TimedNoticePresenter createTimedNoticePresenter() {
        return new TimedNoticePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Request parameters are the group id and default_ntc set to 1. pullToRefresh goes to the
        // presenter unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        params.put("default_ntc", 1);
        ((TimedNoticePresenter) presenter).loadData(pullToRefresh, params);
    }

    @Override
    public void setData(TimedNotice timedNotice) {
        this.notice = timedNotice;

        adapter.setModel(notice);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the list untouched and asks the presenter to save the entry under the current group.
     */
    @Override
    public void addEntry(TimedNoticeItem entry) {
        ((TimedNoticePresenter) presenter).saveNotice(groupId, entry);
    }

    @Override
    public void saveEntry(TimedNoticeItem entry) {
        // an entry without nid has not been stored yet and is appended to the list
        boolean add = TextUtils.isEmpty(entry.notice.nid);
        // add was computed before this replacement, so it reflects the notice as it was before
        // saving. entry.notice then becomes a clone of originalNotice, the copy that editors such
        // as the time picker change.
        entry.notice = entry.originalNotice.clone();
        // Only new notices are appended. An existing one is already in notice.data, and the
        // adapter just redraws the entry.
        if (add) {
            notice.data.add(entry.notice);
        }
        adapter.updateItem(entry);
    }

    @Override
    public void requestDelete(TimedNoticeItem entry) {
        // Entries with a nid go to the presenter only after the user confirms. Cancel does
        // nothing.
        if (!TextUtils.isEmpty(entry.notice.nid)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, entry))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            // not stored yet, so it is only removed from the list
            adapter.removeItem(entry);
        }
    }

    @Override
    public void removeEntry(TimedNoticeItem entry) {
        // Drops the notice from the model list, then the row from the adapter, so the two stay
        // consistent.
        notice.data.remove(entry.notice);
        adapter.removeItem(entry);
    }

    @Override
    public void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSyncConfirm(boolean syncGrouping) {
        // syncGrouping chooses the message and is stored in the listener, so the same value
        // reaches setModuleEnabled on OK.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(syncGrouping ? R.string.reply_sync_grouping_confirm : R.string.reply_sync_confirm)
                .setPositiveButton(R.string.ok, new SyncConfirmListener(this, syncGrouping))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showDisableTips() {
        // Not cancelable, so the dialog closes only through one of its buttons. The negative
        // button just dismisses it.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.timed_notice_disable_tips)
                .setPositiveButton(R.string.timed_notice_goto_mass_message, new GoToMassMessageListener(this))
                .setNegativeButton(R.string.timed_notice_stay, null)
                .setCancelable(false)
                .show();
    }
}
