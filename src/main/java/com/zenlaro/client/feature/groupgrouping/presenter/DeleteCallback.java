/*
 * Receives the result of a delete started by GroupGroupingPresenter and reports it to that
 * presenter's view. On success it passes the deleted grouping to onDeleteSuccess, and on failure
 * it shows an error toast with the server message.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class DeleteCallback implements OnDataLoadListener {
    final GroupGroupingPresenter presenter;
    final GroupGroupingData data;

    DeleteCallback(GroupGroupingPresenter presenter, GroupGroupingData data) {
        this.presenter = presenter;
        this.data = data;
    }
    
    @Override
    public void onSuccess(Object message) {
        // The request can finish after the view has been detached, so in that case the result is
        // dropped.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().onDeleteSuccess(data);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String message) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.group_grouping_delete_failed, message);
    }
}
