/*
 * Pairs a RobotPrivate1Data value with a second one, backup, and a selected flag.
 */
package com.zenlaro.client.feature.robotprivate.bean;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;

public class RobotPrivate1Bean {
    public RobotPrivate1Data data;
    public RobotPrivate1Data backup;
    public boolean selected;

}
