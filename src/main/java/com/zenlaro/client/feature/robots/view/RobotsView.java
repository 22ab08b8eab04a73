/*
 * Callbacks a presenter uses to update the robot management screen: the loaded user data, the
 * robot list, and opening the login flow for a robot given its id and avatar.
 */
package com.zenlaro.client.feature.robots.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.userdata.UserData;

/**
 * View contract of the robot management screen.
 */
public interface RobotsView extends MvpView {

    void onUserDataLoaded(UserData userData);

    void showRobots(Robots robots);

    void openLoginRobot(String rid, String ravatar);
}
