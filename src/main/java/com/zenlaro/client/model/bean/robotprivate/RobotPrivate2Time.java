/*
 * StatusResult holding a start time and an end time as long values.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 好友处理的时间信息。
 */
public class RobotPrivate2Time extends StatusResult {

    public long startTime;
    public long endTime;
}
