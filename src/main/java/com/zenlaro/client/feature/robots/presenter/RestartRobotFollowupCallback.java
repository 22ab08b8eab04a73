package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result of the start step that follows a successful stop.
 */
class RestartRobotFollowupCallback implements OnDataLoadListener {

    final RestartRobotCallback stopCallback;

    RestartRobotFollowupCallback(RestartRobotCallback restartRobotCallback) {
        this.stopCallback = restartRobotCallback;
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onSuccess(@org.b.b.d_2 Object obj) {
        this.stopCallback.clickListener.presenter.ifViewAttached(new RestartedRobotAction(this));
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onFailure(boolean isNetworkError, int errorCode, @org.b.b.d_2 String errorMsg) {
        // If the start fails, the list is reloaded with no error message, because the robot may
        // now be stopped.
        this.stopCallback.clickListener.presenter.ifViewAttached(new ReloadRobotsAction(this));
    }
}
