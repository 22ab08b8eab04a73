/*
 * Plugs the check-in detail request into the shared load cycle of BaseDataPresenter. The base
 * class decides when to fetch, and this class only forwards the caller's params and the listener
 * to the API. The activity puts the cid into those params.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInDetailView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

/**
 * Loads the statistics and ranking of one check-in.
 */
public class CheckInDetailPresenter extends BaseDataPresenter<CheckInDetail, CheckInDetailView> {

    @Override
    protected void fetchData(boolean active, Map<String, Object> params, OnDataLoadListener listener) {
        WeiyouApi.getCheckInDetail(params, listener);
    }
}
