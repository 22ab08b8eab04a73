/*
 * Receives the friend list that RobotPrivate2Presenter.loadFriendList requests with the fixed
 * argument 1, and hands it to showFriend on the RobotPrivate2View.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 获取好友
 */
class FriendQueryCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;

    FriendQueryCallback(RobotPrivate2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        RobotPrivate2Friend friend = (RobotPrivate2Friend) response;
        // The cast assumes the API delivers a RobotPrivate2Friend for this request; any other type
        // would throw ClassCastException here.
        presenter.getView().showFriend(friend);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Failure is reported as showFriend(null), so the view handles null.
        presenter.getView().showFriend(null);
    }
}
