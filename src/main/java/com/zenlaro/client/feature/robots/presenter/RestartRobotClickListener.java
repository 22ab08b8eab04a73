/*
 * Confirm-button handler of the restart dialog: it records an analytics event, then starts the
 * restart chain by sending stopRobot, and the callbacks that follow read the presenter, robot id
 * and name kept here.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.model.api.WeiyouApi;

import org.json.JSONException;

class RestartRobotClickListener implements DialogInterface.OnClickListener {

    final RobotsPresenter presenter;

    /**
     * Kept here so the stop and start callbacks, and the final view action, can read the robot id
     * and name back.
     */
    final String robotId;
    final String robotName;

    RestartRobotClickListener(RobotsPresenter robotsPresenter, String robotId, String robotName) {
        this.presenter = robotsPresenter;
        this.robotId = robotId;
        this.robotName = robotName;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The event is tracked before the request is built, so it is recorded even when
            // building the request throws.
            UmengHelper.trackEvent("drop_robot");
            // Restarting stops the robot first and starts it again once stopped
            WeiyouApi.stopRobot(this.robotId, new RestartRobotCallback(this));
        } catch (JSONException e) {
            // When the stop request cannot be built, the chain ends here with only a printed stack
            // trace.
            e.printStackTrace();
        }
    }
}
