/*
 * Presents the group selection screen: it searches groups by keyword through WeiyouApi and opens
 * the account web page. retryCount is shared with GroupListLoadCallback and
 * GroupListRetryRunnable.
 */
package com.zenlaro.client.feature.account.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.feature.account.view.ChangeGroupSelectView;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.model.api.WeiyouApi;

public class GroupListPresenter extends MvpBasePresenter<ChangeGroupSelectView> {
    int retryCount = 0;

    public void openWebPage(Context context) {
        Navigator.openUrl(context, WebUrls.getAccountUrl());
    }

    public void loadGroups(String keyword) {
        WeiyouApi.searchGroups(keyword, 0, new GroupListLoadCallback(this, keyword));
    }
}
