/*
 * Completes the request that RobotPrivate0Presenter sends when a GroupSelectEvent arrives. Success
 * reloads the group list through loadData(true). Failure shows the add-groups error toast with the
 * server message.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 添加群
 */
class GroupAddCallback implements OnDataLoadListener {

    final RobotPrivate0Presenter presenter;

    GroupAddCallback(RobotPrivate0Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Reloading rather than editing the list locally means the view shows whatever the server
        // now holds.
        presenter.getView().loadData(true);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.robot_private_0_add_groups_failed, msg);
    }
}
