/*
 * Loads the groups of one robot for a RobotPrivate0GroupView by sending its id under the "rid"
 * key; GroupListCallback delivers the result.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate0GroupView;
import com.zenlaro.client.model.api.WeiyouApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class GroupListPresenter extends MvpBasePresenter<RobotPrivate0GroupView> {

    public void loadGroups(String robotId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("rid", robotId);
            WeiyouApi.getGroups(params, new GroupListCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
