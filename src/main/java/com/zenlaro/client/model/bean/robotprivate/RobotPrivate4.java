/*
 * StatusResult carrying the join-group keyword limit, maxNum, and the list of keyword entries.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 入群关键词。
 */
public class RobotPrivate4 extends StatusResult {

    /**
     * 最大入群关键词数量。
     */
    public int maxNum;

    public List<RobotPrivate4Data> data;
}
