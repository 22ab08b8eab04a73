/*
 * Loads GroupTopicDetail for GroupTopicDetailView. Only the fetch step is defined here: fetchData
 * passes params and callback unchanged to WeiyouApi.loadGroupTopicDetail and ignores
 * pullToRefresh.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicDetailView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class GroupTopicDetailPresenter extends BaseDataPresenter<GroupTopicDetail, GroupTopicDetailView> {

    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener callback) {
        WeiyouApi.loadGroupTopicDetail(params, callback);
    }
}
