/*
 * A presenter uses this contract to show loaded groups, an empty state, or that adding finished.
 */
package com.zenlaro.client.feature.addgroup.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Groups;

public interface AddGroupMvpView extends MvpView {
    void showGroups(Groups groups);

    void showEmptyState();

    void onGroupsAdded();
}
