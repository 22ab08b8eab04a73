/*
 * Receives the result of the robot delete request sent by DeleteRobotClickListener: success
 * reloads user data through the presenter, failure shows an error toast with the server message,
 * and each happens only while a view is attached.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class DeleteRobotCallback implements OnDataLoadListener {

    final DeleteRobotClickListener clickListener;

    DeleteRobotCallback(DeleteRobotClickListener deleteRobotClickListener) {
        this.clickListener = deleteRobotClickListener;
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onSuccess(Object obj) {
        // The presenter is reached through the click listener that created this callback; with no
        // view attached, the result is dropped.
        if (this.clickListener.presenter.isViewAttached()) {
            this.clickListener.presenter.refreshMainData();
        }
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
        if (this.clickListener.presenter.isViewAttached()) {
            // The server's message is added to the fixed robot-delete-failed text.
            UiUtils.showErrorToast(R.string.robot_delete_failed, errorMsg);
        }
    }
}
