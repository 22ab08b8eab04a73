/*
 * StatusResult whose data field holds a list of RobotPrivate0Group entries.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 群邀请是否确认标识
 */
public class RobotPrivate0Groups extends StatusResult {

    public List<RobotPrivate0Group> data;
}
