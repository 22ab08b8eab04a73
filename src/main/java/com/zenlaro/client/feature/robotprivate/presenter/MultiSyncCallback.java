/*
 * Delivers the result of RobotPrivate2Presenter.syncGroups to the view as a
 * MultiSyncGroupResponse, which the view renders through showSyncResult.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 同步群
 */
class MultiSyncCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;

    MultiSyncCallback(RobotPrivate2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        MultiSyncGroupResponse data = (MultiSyncGroupResponse) response;
        // The whole response object goes to the view uninspected, so the view reads any per-group
        // outcome itself.
        presenter.getView().showSyncResult(data);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Unlike most callbacks here, failure shows the server message alone, with no string
        // resource prefix.
        UiUtils.showToast(msg);
    }
}
