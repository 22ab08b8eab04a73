/*
 * Handles the start step of a robot restart: success queues RestartedRobotAction and failure
 * queues ReloadRobotsAction, both through the presenter so they run only while a view is attached.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.jetbrains.annotations.NotNull;

class RestartRobotFollowupCallback implements OnDataLoadListener {

    final RestartRobotCallback stopCallback;

    RestartRobotFollowupCallback(RestartRobotCallback restartRobotCallback) {
        this.stopCallback = restartRobotCallback;
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onSuccess(@NotNull Object obj) {
        // Reaches the presenter through the stop callback and then the click listener that began
        // the chain.
        this.stopCallback.clickListener.presenter.runIfViewAttached(new RestartedRobotAction(this));
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onFailure(boolean isNetworkError, int errorCode, @NotNull String errorMsg) {
        // The error details are not passed on; the user only sees the list reload.
        this.stopCallback.clickListener.presenter.runIfViewAttached(new ReloadRobotsAction(this));
    }
}
