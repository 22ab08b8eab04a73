/*
 * Lists the groups UserDataManager reports, in an AccountGroupAdapter. On Open, it sends the
 * ticked group ids with the plan's permId and duration to AccountUpdater.update. The tips line
 * names the plan through UserDataManager.getPermissionName. On success the pay-success view
 * appears, user data is reloaded, and a dialog that only its OK button can close hands control to
 * OpenVipDialogClickListener. On failure an error toast appears and the screen stays open for
 * another try.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.AccountUpdater;
import com.zenlaro.client.feature.account.adapter.AccountGroupAdapter;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a prepaid plan (extras permId, duration) for groups the user ticks.
 */
public class OpenVipActivity extends BaseActivity {

    /**
     * Package-private so that ButterKnife.bind can fill them. They are null before that call in
     * onCreate.
     */
    LinearLayout mPaySuccess;
    TextView mSelectGroupTips;
    RecyclerView mRecyclerView;

    private int permId;
    private int duration;
    private AccountGroupAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is passed unchanged to getPermissionName and to the
        // update request.
        permId = getIntent().getIntExtra("permId", 0);
        duration = getIntent().getIntExtra("duration", 0);
        mSelectGroupTips.setText(ResUtils.getFormattedString(R.string.open_vip_select_group_tips,
                UserDataManager.getPermissionName(permId)));
        adapter = new AccountGroupAdapter(this);
        // the groups holding no plan yet, as the free-groups page lists them
        adapter.setModel(UserDataManager.getSeniorAdminGroups());
        adapter.setExpanded(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_receive_account:
                Navigator.openUrl(this, WebUrls.getAccountUrl());
                break;
            case R.id.open:
                // Ids are collected in the order the adapter returns its selected groups.
                List<String> gids = new ArrayList<>();
                for (Group group : adapter.getSelectedGroups()) {
                    gids.add(group.gid);
                }
                // With nothing ticked, only a toast appears and no request is made.
                if (gids.isEmpty()) {
                    UiUtils.showToast(R.string.perm_no_group_select_tips);
                    return;
                }
                AccountUpdater.update(permId, duration, gids, new OnDataLoadListener() {
                    @Override
                    public void onDataLoaded(Object data) {
                        mPaySuccess.setVisibility(View.VISIBLE);
                        UserDataManager.loadUserData();
                        // setCancelable(false) means back or a touch outside cannot close the
                        // dialog, so the user leaves it only through OK.
                        new AlertDialog.Builder(OpenVipActivity.this)
                                .setTitle(R.string.dialog_title)
                                .setMessage(R.string.open_vip_success_dialog_message)
                                .setPositiveButton(R.string.ok, new OpenVipDialogClickListener(OpenVipActivity.this))
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    public void onDataLoadFailed(boolean isServerError, int errorCode, String errorMessage) {
                        // The server's message is shown with the failure text. Nothing else
                        // changes, so Open can be pressed again.
                        UiUtils.showErrorToast(R.string.open_vip_failed, errorMessage);
                    }
                });
                break;
        }
    }
}
