/*
 * Receives the friend list that RobotPrivate2FriendPresenter.setStatus requests and passes it to
 * the ManageFriendView, casting the response to RobotPrivate2Friend.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 获取好友
 */
class FriendAddCallback implements OnDataLoadListener {

    final RobotPrivate2FriendPresenter presenter;

    FriendAddCallback(RobotPrivate2FriendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // Once the view is detached, a late response is dropped here, so getView() is only used
        // while a view is attached.
        if (!presenter.isViewAttached()) {
            return;
        }
        RobotPrivate2Friend friend = (RobotPrivate2Friend) response;
        presenter.getView().addFriend(friend);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // A failed load reaches the view as a null friend, so addFriend must accept null.
        presenter.getView().addFriend(null);
    }
}
