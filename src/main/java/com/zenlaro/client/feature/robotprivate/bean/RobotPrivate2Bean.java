/*
 * Holds a RobotPrivate2Data value, a second instance named backup, and a selected flag.
 */
package com.zenlaro.client.feature.robotprivate.bean;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;

public class RobotPrivate2Bean {
    public RobotPrivate2Data data;
    public RobotPrivate2Data backup;

    public boolean selected;

}
