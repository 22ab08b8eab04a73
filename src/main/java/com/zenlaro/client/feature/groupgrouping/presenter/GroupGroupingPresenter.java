/*
 * Saves and deletes one grouping for the detail view. save reports through SaveCallback and delete
 * through DeleteCallback, and each reports back only while the view is attached.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import android.text.TextUtils;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingDetailView;
import com.zenlaro.client.model.api.ApiClient;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

public class GroupGroupingPresenter extends MvpBasePresenter<GroupGroupingDetailView> {

    public void save(GroupGroupingData data) {
        OnDataLoadListener onDataLoadListener = new SaveCallback(this);
        try {
            // An empty or null ggid means the grouping has not been stored yet.
            if (TextUtils.isEmpty(data.ggid)) {
                ApiClient.createGroupGrouping(data, onDataLoadListener);// 新增
            } else {
                ApiClient.updateGroupGrouping(data, onDataLoadListener);// 编辑
            }
        } catch (JSONException e) {
            // On a JSONException no callback runs, so the view gets no result for that save.
            e.printStackTrace();
        }
    }

    public void delete(GroupGroupingData data) {
        try {
            ApiClient.deleteGroupGrouping(data.ggid, new DeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
