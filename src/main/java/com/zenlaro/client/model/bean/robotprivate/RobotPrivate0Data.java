/*
 * Plain holder of a group limit, verification text and the group list.
 */
package com.zenlaro.client.model.bean.robotprivate;

import java.util.List;

public class RobotPrivate0Data {

    public int max_groups;
    public String verify_text;
    public List<RobotPrivate0Group> groups;
}
