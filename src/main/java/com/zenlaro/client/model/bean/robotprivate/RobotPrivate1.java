/*
 * StatusResult whose data field lists the custom greeting entries as RobotPrivate1Data.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 自定义问候语。
 */
public class RobotPrivate1 extends StatusResult {

    public List<RobotPrivate1Data> data;
}
