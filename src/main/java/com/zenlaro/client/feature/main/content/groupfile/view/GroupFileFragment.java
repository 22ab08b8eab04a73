/*
 * Shows a group's file storage screen: onViewCreated reads the group, trial flag and permId from
 * the arguments, sets up the trial view and file list, and asks the presenter to load data with
 * the group id under "gid". Loaded data comes back through setData, which fills the switch, the
 * usage bar, the storage label and the adapter. Download and delete actions from adapter rows, and
 * switch requests from changeSwitch, are forwarded to the presenter along with groupId.
 * setSwitchOn writes into the cached groupFile, so it needs a prior setData. Views are bound in
 * onCreateView and released in onDestroyView, so no view field may be touched after that.
 */
package com.zenlaro.client.feature.main.content.groupfile.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.groupfile.adapter.GroupFileTableAdapter;
import com.zenlaro.client.feature.main.content.groupfile.presenter.GroupFilePresenter;
import com.zenlaro.client.model.bean.groupfile.File;
import com.zenlaro.client.model.bean.groupfile.GroupFile;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class GroupFileFragment extends BaseLceView<View, GroupFile, GroupFileView, GroupFilePresenter> implements GroupFileTableAdapter.ActionListener, GroupFileView {

    @BindView(R.id.trial_view)
    TrialView mTrialView;
    @BindView(R.id.group_file_switch_item_view)
    SwitchItemView mGroupFileSwitchItemView;
    @BindView(R.id.group_file_table)
    RecyclerView mGroupFileTable;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.storage)
    TextView mStorage;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView; unbinding it a
     * second time throws.
     */
    private Unbinder unbinder;
    /**
     * Set from the group argument in onViewCreated; loadData, changeSwitch and onDelete send it to
     * the presenter, so they only work after that point.
     */
    private String groupId;
    private GroupFileTableAdapter fileAdapter;
    /**
     * Last object passed to setData; it stays null until the first load, and setSwitchOn
     * dereferences it.
     */
    private GroupFile groupFile;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_file_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The "group" argument is required: if it is absent, getParcelable returns null and
        // reading gid below throws. If "trial" or "permId" is absent, Bundle falls back to false
        // and 0.
        Group group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;
        // The adapter must exist before loadData below, because setData writes the file list into
        // it.
        fileAdapter = new GroupFileTableAdapter(getActivity(), this);

        mTrialView.updateState(group, trial, permId);
        mGroupFileTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mGroupFileTable.setAdapter(fileAdapter);

        // The first load is not a pull-to-refresh.
        loadData(false);
    }

    @Override
    public GroupFilePresenter createPresenter() {
        // The work is delegated to the public newPresenter, so a subclass can supply another
        // presenter by overriding that method alone.
        return newPresenter();
    }

    public GroupFilePresenter newPresenter() {
        return new GroupFilePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> map = new HashMap<>();
        // The request carries one parameter: the group id under "gid".
        map.put("gid", groupId);
        ((GroupFilePresenter) presenter).loadData(pullToRefresh, map);
    }

    @Override
    public void setData(GroupFile dataBean) {
        groupFile = dataBean;
        // The switch is on only when status is 1; every other value shows it off.
        mGroupFileSwitchItemView.setSwitchOn(groupFile.data.status == 1);
        // storage used, in megabytes
        mProgressBar.setProgress((int) (groupFile.data.total_size / 1024.0F / 1024.0F));
        // The bar above gets whole megabytes, truncated by the int cast: 5,767,168 bytes / 1024 /
        // 1024 = 5.5, so it shows 5. This label formats the raw byte count and appends a fixed
        // "/100MB".
        mStorage.setText(ResUtils.formatFileSize(groupFile.data.total_size) + "/100MB");
        fileAdapter.setModel(groupFile.data.files);
        // Redraws every row for the new file list.
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeSwitch(boolean newState) {
        ((GroupFilePresenter) presenter).updateSwitch(groupId, newState);
    }

    @Override
    public void setSwitchOn(boolean newState) {
        // Stores the state in the same 1/0 encoding that setData reads, so the cached data matches
        // the switch.
        groupFile.data.status = newState ? 1 : 0;
        mGroupFileSwitchItemView.setSwitchOn(newState);
    }

    @Override
    public void onDownload(File file) {
        ((GroupFilePresenter) presenter).downloadFile(getActivity(), file);
    }

    @Override
    public void onDelete(File file) {
        ((GroupFilePresenter) presenter).confirmDelete(getActivity(), groupId, file);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and clears the bound view fields; later calls that reach them, such as
        // setData, would fail.
        unbinder.unbind();
    }
}
