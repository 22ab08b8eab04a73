/*
 * Collects the EXTRA_ string keys and the integer codes for robot status, start type and
 * ROBOT_PRIVATE values; EXTRA_RID keys both the fragment arguments and the request parameters of
 * RobotPrivate1ReplyFragment.
 */
package com.zenlaro.client.feature.robots;

public class RobotsConstants {
    public static final String EXTRA_ROBOT = "robot";
    public static final String EXTRA_START_TYPE = "startType";
    public static final String EXTRA_ROBOT_PRIVATE = "robotPrivate";
    public static final String EXTRA_RID = "rid";
    public static final String EXTRA_RNAME = "rname";
    public static final String EXTRA_RAVATAR = "ravatar";
    public static final String EXTRA_FRIEND_ADD = "friendAdd";
    public static final String EXTRA_AVAIL_GROUP_COUNT = "availGroupCount";
    public static final String EXTRA_CUSTOMER_ROBOT_QR_CODE = "customerRobotQrCode";

    public static final String EXTRA_FROM_ADD_ROBOT = "fromAddRobot";

    /**
     * The two robot status codes are 0 and 1.
     */
    public static final int ROBOT_STATUS_0 = 0;

    public static final int ROBOT_STATUS_1 = 1;

    /**
     * The start type codes run from 0 to 2.
     */
    public static final int START_TYPE_NORMAL = 0;

    public static final int START_TYPE_ADD = 1;

    public static final int START_TYPE_RESTART = 2;

    /**
     * The ROBOT_PRIVATE codes run from 0 to 4 with no gap; 4 is declared before 3, which does not
     * change any value.
     */
    public static final int ROBOT_PRIVATE_0 = 0;

    public static final int ROBOT_PRIVATE_1 = 1;

    public static final int ROBOT_PRIVATE_2 = 2;

    public static final int ROBOT_PRIVATE_4 = 4;

    public static final int ROBOT_PRIVATE_3 = 3;
}
