/*
 * Ties BaseDataPresenter to the GroupGroupingKickDuplicate model and KickDuplicateLceView.
 * fetchData has an empty body, so a load through this presenter sends no request and never calls
 * the listener.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.groupgrouping.view.KickDuplicateLceView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingKickDuplicate;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class GroupGroupingKickDuplicatePresenter extends BaseDataPresenter<GroupGroupingKickDuplicate, KickDuplicateLceView> {
    @Override
    protected void fetchData(boolean isFirstRefresh, Map<String, Object> media, OnDataLoadListener loadContentListener) {
    }
}
