/*
 * Holds a RobotPrivate4Data value, a second instance named backup, and a selection flag.
 */
package com.zenlaro.client.feature.robotprivate.bean;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;

public class RobotPrivate4Bean {
    public RobotPrivate4Data data;
    public RobotPrivate4Data backup;

    public boolean selected;

}
