/*
 * Confirm-button handler of the group delete dialog that sends a delete request for its one group
 * and passes a DeleteGroupCallback to handle the result.
 */
package com.zenlaro.client.feature.robots.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class DeleteGroupClickListener implements DialogInterface.OnClickListener {

    final RobotsPresenter presenter;

    final Group group;

    DeleteGroupClickListener(RobotsPresenter robotsPresenter, Group group) {
        this.presenter = robotsPresenter;
        this.group = group;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        try {
            List<String> groupIds = new ArrayList<>();
            // The API takes a list of ids, so the single group id is wrapped in a one-element
            // list.
            groupIds.add(this.group.gid);
            WeiyouApi.deleteGroups(groupIds, new DeleteGroupCallback(this));
        } catch (JSONException e) {
            // If building the request throws, only the stack trace is printed; no callback runs,
            // so neither a toast nor a refresh follows.
            e.printStackTrace();
        }
    }
}
