/*
 * Reloads the robot list after the start step of a restart fails; the presenter runs it through
 * runIfViewAttached, so it runs only with a view attached.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.robots.view.RobotsView;

class ReloadRobotsAction implements MvpBasePresenter.ViewAction<RobotsView> {

    final RestartRobotFollowupCallback callback;

    ReloadRobotsAction(RestartRobotFollowupCallback restartRobotFollowupCallback) {
        this.callback = restartRobotFollowupCallback;
    }

    @Override // com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction
    public void run(@NonNull RobotsView robotsView) {
        // Follows followup callback, then stop callback, then click listener to reach the
        // presenter that started the restart.
        this.callback.stopCallback.clickListener.presenter.loadRobots();
    }
}
