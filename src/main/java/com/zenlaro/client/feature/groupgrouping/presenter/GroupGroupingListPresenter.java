/*
 * Loads the grouping list through ApiClient and deletes single groupings from it. A successful
 * delete goes through ListDeleteCallback, which removes the entry from the attached view.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingView;
import com.zenlaro.client.model.api.ApiClient;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

import org.json.JSONException;

public class GroupGroupingListPresenter extends BaseDataPresenter<GroupGrouping, GroupGroupingView> {

    @Override
    protected void fetchData(boolean isFirstRefresh, Map<String, Object> media, OnDataLoadListener loadContentListener) {
        // The media map and the listener from the base class are passed straight to the API call.
        ApiClient.getGroupGroupings(media, loadContentListener);
    }

    public void delete(GroupGroupingData data) {
        try {
            // A JSONException thrown while building the request is only printed, so no callback
            // runs and the view gets no result.
            ApiClient.deleteGroupGrouping(data.ggid, new ListDeleteCallback(this, data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
