/*
 * Handles the stop step of a robot restart: after stopRobot succeeds it sends startRobot for the
 * same id with a RestartRobotFollowupCallback, and after a failure it queues StopRobotFailedAction
 * with the server message.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

class RestartRobotCallback implements OnDataLoadListener {

    final RestartRobotClickListener clickListener;

    RestartRobotCallback(RestartRobotClickListener restartRobotClickListener) {
        this.clickListener = restartRobotClickListener;
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onSuccess(Object obj) {
        try {
            // The start request is sent without checking for a view; the follow-up callback checks
            // that before touching the screen.
            WeiyouApi.startRobot(this.clickListener.robotId, new RestartRobotFollowupCallback(this));
        } catch (JSONException e) {
            // A JSONException here leaves the robot stopped with no start sent and only a printed
            // stack trace.
            e.printStackTrace();
        }
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
        // The error message is captured now, because the action may run later.
        this.clickListener.presenter.runIfViewAttached(new StopRobotFailedAction(this, errorMsg));
    }
}
