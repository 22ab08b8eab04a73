/*
 * Adds one call to the list-loading view that drops a single grouping from the shown list without
 * reloading it.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;

/**
 * View of the grouping list.
 */
public interface GroupGroupingView extends MvpLceView<GroupGrouping> {

    void removeGroupGrouping(GroupGroupingData data);
}
