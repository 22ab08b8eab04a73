/*
 * Receives the result of a delete started by GroupGroupingListPresenter. On success it asks the
 * list view to remove that grouping, and on failure it shows the delete error toast with the
 * server message.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ListDeleteCallback implements OnDataLoadListener {
    final GroupGroupingListPresenter presenter;
    final GroupGroupingData data;

    ListDeleteCallback(GroupGroupingListPresenter presenter, GroupGroupingData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onSuccess(Object message) {
        // Results that arrive after the view is detached are dropped, so no view method is called
        // then.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().removeGroupGrouping(data);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String message) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.group_grouping_delete_failed, message);
    }
}
