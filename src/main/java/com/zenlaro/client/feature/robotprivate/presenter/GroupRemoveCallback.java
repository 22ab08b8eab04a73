/*
 * Completes a group removal sent by RobotPrivate0Presenter.removeGroup. Success reloads the list
 * with loadData(true), and failure shows the generic set-failed toast.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 移除群
 */
class GroupRemoveCallback implements OnDataLoadListener {

    final RobotPrivate0Presenter presenter;

    GroupRemoveCallback(RobotPrivate0Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Reloading from the server is how the removed group leaves the list; nothing is removed
        // locally.
        presenter.getView().loadData(true);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.set_failed, msg);
    }
}
