/*
 * Handles a failed stop step of a robot restart: it shows an error toast with the server message
 * and reloads the robot list.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robots.view.RobotsView;

class StopRobotFailedAction implements MvpBasePresenter.ViewAction<RobotsView> {

    final RestartRobotCallback callback;

    /**
     * Captured when the stop request fails, because this action may run later.
     */
    final String errorMsg;

    StopRobotFailedAction(RestartRobotCallback restartRobotCallback, String errorMsg) {
        this.callback = restartRobotCallback;
        this.errorMsg = errorMsg;
    }

    @Override // com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
    public void run(@NonNull RobotsView robotsView) {
        UiUtils.showErrorToast(R.string.robot_stop_failed, this.errorMsg);
        // The list is reloaded after the toast so the screen shows the robots as the server now
        // has them.
        this.callback.clickListener.presenter.loadRobots();
    }
}
