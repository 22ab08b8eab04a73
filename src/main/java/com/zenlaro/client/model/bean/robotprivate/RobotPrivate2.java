/*
 * StatusResult carrying the auto-reply limit max_auto_num beside the list of RobotPrivate2Data
 * auto-replies.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class RobotPrivate2 extends StatusResult {

    /**
     * 最大自动回复数量。
     */
    public int max_auto_num;

    /**
     * 自动回复列表。
     */
    public List<RobotPrivate2Data> data;
}
