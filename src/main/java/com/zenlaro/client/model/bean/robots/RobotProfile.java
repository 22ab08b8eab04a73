/*
 * StatusResult carrying one RobotProfileDesc, the robot persona, in desc.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 获取机器人人设
 */
public class RobotProfile extends StatusResult {

    public RobotProfileDesc desc;
}
