/*
 * Single chart point holding a float value, an integer count and a timestamp.
 */
package com.zenlaro.client.model.bean.statistics.history;

public class PointData {

    /**
     * 值。
     */
    public float value;

    /**
     * 数量。
     */
    public int count;

    /**
     * 时间戳。
     */
    public long date;
}
