/*
 * StatusResult holding a friend list with two counts: friends fetched, total_num, and valid ones,
 * status_on_num.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate2Friend extends StatusResult {

    /**
     * 获取到的好友数量。
     */
    public int total_num;

    /**
     * 有效好友数量。
     */
    public int status_on_num;

    /**
     * 好友列表。
     */
    public List<RobotPrivate2FriendData> data;

}
