package com.zenlaro.client.feature.groupgrouping.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;

/**
 * View of the screen that edits one grouping.
 */
public interface GroupGroupingDetailView extends MvpView {

    /**
     * Called by the presenter once the grouping has been stored.
     */
    void onSaveSuccess();

    void onDeleteSuccess(GroupGroupingData data);
}
