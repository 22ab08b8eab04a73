/*
 * Reports the result of a create or update started by GroupGroupingPresenter.save. On success it
 * calls onSaveSuccess on the view, and on failure it shows the save error toast with the message.
 */
package com.zenlaro.client.feature.groupgrouping.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SaveCallback implements OnDataLoadListener {
    final GroupGroupingPresenter presenter;

    SaveCallback(GroupGroupingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object message) {
        // Both outcomes are skipped once the view has been detached.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().onSaveSuccess();
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String message) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.group_grouping_save_failed, message);
    }
}
