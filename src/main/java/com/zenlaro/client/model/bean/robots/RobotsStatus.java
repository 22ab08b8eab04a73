/*
 * StatusResult listing online status entries for each robot in the status field.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 获取机器人是否离线
 */
public class RobotsStatus extends StatusResult {

    public List<Status> status;
}
