/*
 * Receives the robot list load result, stores it through UserDataManager.setRobots and then
 * notifies the registered robots listener, if any; failures are ignored.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.callback.OnDataLoadListener;

final class RobotsCallback implements OnDataLoadListener {

    @Override
    public void onSuccess(Object data) {
        UserDataManager.setRobots((Robots) data);
        if (UserDataManager.robotsListener != null) UserDataManager.robotsListener.onRobotsLoaded();
    }

    @Override
    public void onFailure(boolean fromCache, int code, String msg) {
    }
}
