/*
 * Handles the result of the robot list request from RobotsPresenter.loadRobots: on success with a
 * view attached it stores the list in UserDataManager and then shows it.
 */
package com.zenlaro.client.feature.robots.presenter;

import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class RobotsLoadCallback implements OnDataLoadListener {

    final RobotsPresenter presenter;

    RobotsLoadCallback(RobotsPresenter robotsPresenter) {
        this.presenter = robotsPresenter;
    }

    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onSuccess(Object obj) {
        // A result that arrives after the view detached is dropped entirely, and UserDataManager
        // is not updated either.
        if (this.presenter.isViewAttached()) {
            // The cast needs getRobots to deliver a Robots object as its success value.
            Robots robots = (Robots) obj;
            UserDataManager.setRobots(robots);
            this.presenter.getView().showRobots(robots);
        }
    }

    /**
     * A failed load changes nothing, so the view keeps showing what it had.
     */
    @Override // com.zenlaro.client.model.callback.OnDataLoadListener
    public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
    }
}
