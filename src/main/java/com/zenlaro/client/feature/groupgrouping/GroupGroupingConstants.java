/*
 * Declares two public string constants for other classes of the group grouping feature to share.
 */
package com.zenlaro.client.feature.groupgrouping;

public class GroupGroupingConstants {

    public static final String GROUP_GROUPING_KEY = "groupGrouping";
    public static final String OTHER_GROUP_GROUPING_GROUPS_KEY = "otherGroupGroupingGroups";
}
