/*
 * Each time UserDataManager reports loaded robots, refreshes the fragment's info and then its
 * status.
 */
package com.zenlaro.client.feature.robots.view

import com.zenlaro.client.feature.main.UserDataManager

class RobotInfoChangedListener(private val fragment: RobotsPrivateFragment) : UserDataManager.RobotsListener {

    override fun onRobotsLoaded() {
        fragment.refreshRobotInfo()
        fragment.updateRobotStatus()
    }
}
