/*
 * Reads the robot's current auto-reply status for RobotPrivate2Presenter.loadFriendStatus and
 * reflects it in the view through setLoading. A failed request leaves the view as it was.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendStatus;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 加载好友状态
 */
class FriendStatusQueryCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;

    FriendStatusQueryCallback(RobotPrivate2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        RobotPrivate2FriendStatus status = (RobotPrivate2FriendStatus) response;
        // Only a status of exactly 1 maps to true; 0 or any other value maps to false.
        presenter.getView().setLoading(status.status == 1);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
    }
}
