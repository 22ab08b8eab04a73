/*
 * Last step of a successful restart, run against the attached RobotsView.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.robots.view.RobotsView;

/**
 * Opens the login screen for the restarted robot, with its id and avatar.
 */
class RestartedRobotAction implements MvpBasePresenter.ViewAction<RobotsView> {

    final RestartRobotFollowupCallback callback;

    RestartedRobotAction(RestartRobotFollowupCallback restartRobotFollowupCallback) {
        this.callback = restartRobotFollowupCallback;
    }

    @Override // com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
    public void run(@NonNull RobotsView robotsView) {
        // The id and name come from RestartRobotClickListener, reached through the followup
        // callback and then the stop callback.
        robotsView.openLoginRobot(this.callback.stopCallback.clickListener.robotId, this.callback.stopCallback.clickListener.robotName);
    }
}
