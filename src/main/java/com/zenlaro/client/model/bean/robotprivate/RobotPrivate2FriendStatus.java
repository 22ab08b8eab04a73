/*
 * StatusResult carrying one friend-check state code, status, which is zero by default.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

public class RobotPrivate2FriendStatus extends StatusResult {

    /**
     * 好友状态。0 - 正常/失效；1 - 正在检测。
     */
    public int status;

}
