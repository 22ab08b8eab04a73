/*
 * StatusResult exposing the robot list as RobotData entries in robots.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 获取机器人列表
 */
public class Robots extends StatusResult {

    public List<RobotData> robots;
}
