/*
 * Handles the reply to a request that turns the robot's auto-reply on or off.
 * RobotPrivate2Presenter.setAutoReply sends status as 1 or 0 and keeps the boolean here, so both
 * outcomes can set the view without reading the response body.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 设置好友状态，失败时恢复原状态
 */
class AutoReplyCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;
    final boolean status;

    AutoReplyCallback(RobotPrivate2Presenter presenter,
                      boolean status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().setLoading(status);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Pushes the opposite of the requested value back to the view, undoing the toggle. For
        // example, a failed attempt to switch on (status true) calls setLoading(false) and then
        // shows the set-failed toast with the server message.
        presenter.getView().setLoading(!status);
        UiUtils.showErrorToast(R.string.set_failed, msg);
    }
}
