package com.zenlaro.client.feature.robots.presenter;

import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.robots.view.RobotsView;

/**
 * Tells the view which robot was restarted, with its id and name.
 */
class RestartedRobotAction implements MvpBasePresenter.ViewAction<RobotsView> {

    final RestartRobotFollowupCallback callback;

    RestartedRobotAction(RestartRobotFollowupCallback restartRobotFollowupCallback) {
        this.callback = restartRobotFollowupCallback;
    }

    @Override // com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
    public void run(@NonNull RobotsView robotsView) {
        robotsView.onRobotRestarted(this.callback.stopCallback.clickListener.robotId, this.callback.stopCallback.clickListener.robotName);
    }
}
