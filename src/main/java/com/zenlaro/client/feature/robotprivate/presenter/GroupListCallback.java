/*
 * Passes the robot's groups, fetched by GroupListPresenter.loadGroups, to the
 * RobotPrivate0GroupView. Only the data field of the RobotPrivate0Groups response is forwarded.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Groups;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 获取群列表
 */
class GroupListCallback implements OnDataLoadListener {

    final GroupListPresenter presenter;

    GroupListCallback(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        RobotPrivate0Groups groups = (RobotPrivate0Groups) response;
        // If the response carries no data list, showGroups receives null, the same as on failure.
        presenter.getView().showGroups(groups.data);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Failure is reported as showGroups(null), so the view cannot tell an empty server reply
        // from a failed request.
        presenter.getView().showGroups(null);
    }
}
