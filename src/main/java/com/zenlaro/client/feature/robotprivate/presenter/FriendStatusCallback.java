/*
 * Completes the batch status change sent by RobotPrivate2FriendPresenter.setFriendsStatus. On
 * success it switches the view to its empty state. On failure it picks an error message from the
 * direction of the change.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 设置好友状态
 */
class FriendStatusCallback implements OnDataLoadListener {

    final RobotPrivate2FriendPresenter presenter;
    /**
     * The status that was requested; true means the friends were being set to 1.
     */
    final boolean status;

    FriendStatusCallback(RobotPrivate2FriendPresenter presenter,
                         boolean status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().showEmptyView();
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // For example, status true picks friend_add_failed and status false picks
        // friend_delete_failed. The server message is appended by showErrorToast.
        UiUtils.showErrorToast(status ? R.string.friend_add_failed : R.string.friend_delete_failed, msg);
    }
}
