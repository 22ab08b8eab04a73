/*
 * Presents the change group screen. It loads the ticket count, searches groups by keyword, submits
 * group changes, reloads user data and opens the account web page. Each request gets its own
 * callback object, which reports back to this presenter's view. retryCount is shared with
 * ChangeGroupLoadCallback and ChangeGroupRetryRunnable to cap retries of empty searches.
 */
package com.zenlaro.client.feature.account.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.feature.account.view.ChangeGroupMvpView;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;

import java.util.List;

import org.json.JSONException;

public class ChangeGroupPresenter extends MvpBasePresenter<ChangeGroupMvpView> {
    int retryCount = 0;

    /**
     * 加载调群券数量
     */
    public void loadGroupCount(int type) {
        PayApi.getGroupTicket(type, new ChangeGroupCountCallback(this));
    }

    /**
     * 发起服务端换群请求
     */
    public void changeGroups(List<ChangeGroup> changeGroups, boolean isWeiyouTicket) {
        try {
            // A Weiyou ticket sends only the first ChangeGroup's new and old gid, and an empty
            // list throws IndexOutOfBoundsException.
            if(isWeiyouTicket) {
                ChangeGroup weiyouChange = changeGroups.get(0);
                WeiyouApi.changeGroup(weiyouChange.newGid, weiyouChange.oldGid, new ChangeGroupCallback(this));
            } else {
                // The requested list is kept in the callback and passed to the view together with
                // the server's groups.
                PayApi.exchangeGroups(changeGroups, new GroupsChangedCallback(this, changeGroups));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadGroups(String keyword) {
        // Always requests page 0; the callback keeps the keyword so that a retry repeats the same
        // search.
        WeiyouApi.searchGroups(keyword, 0, new ChangeGroupLoadCallback(this, keyword));
    }

    public void openMain() {
        UserDataManager.loadUserData();
    }

    public void openWebPage(Context context) {
        Navigator.openUrl(context, WebUrls.getAccountUrl());
    }
}
