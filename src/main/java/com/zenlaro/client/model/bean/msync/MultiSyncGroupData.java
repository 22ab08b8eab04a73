/*
 * Groups the robot, group and keyword lists of a multi-sync response.
 */
package com.zenlaro.client.model.bean.msync;

import java.util.List;

public class MultiSyncGroupData {

    public List<MultiSyncRobot> robot;
    public List<MultiSyncGroup> groups;
    public List<MultiSyncKeyword> keywords;

}
