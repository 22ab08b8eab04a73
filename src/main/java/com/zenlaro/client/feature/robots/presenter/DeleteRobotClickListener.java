/*
 * Confirm-button handler of the robot delete dialog that sends a delete request for its one robot
 * id and passes a DeleteRobotCallback to handle the result.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WeiyouApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class DeleteRobotClickListener implements DialogInterface.OnClickListener {

    final String robotId;

    final RobotsPresenter presenter;

    DeleteRobotClickListener(RobotsPresenter robotsPresenter, String robotId) {
        this.presenter = robotsPresenter;
        this.robotId = robotId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        try {
            List<String> robotIds = new ArrayList<>();
            // The API takes a list of ids, so the single robot id is wrapped in a one-element
            // list.
            robotIds.add(this.robotId);
            WeiyouApi.deleteRobots(robotIds, new DeleteRobotCallback(this));
        } catch (JSONException e) {
            // A JSONException only prints a stack trace; the callback never runs, so the user sees
            // no toast.
            e.printStackTrace();
        }
    }
}
