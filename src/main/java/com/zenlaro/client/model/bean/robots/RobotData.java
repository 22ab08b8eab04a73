package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.Robot;

import java.util.List;

/**
 * A robot with the groups it serves.
 */
public class RobotData {
    public Robot robot;
    public List<Group> groups;

    public Robot getRobot() {
        return robot;
    }

    public void setRobot(Robot robot) {
        this.robot = robot;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }
}
