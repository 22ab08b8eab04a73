/*
 * Line chart data: timestamps for the horizontal axis plus one LineData per series.
 */
package com.zenlaro.client.model.bean.statistics.history;

import java.util.List;

public class ChartData {

    /**
     * 横坐标。时间戳。
     */
    public List<Long> dates;

    /**
     * 折线图数据。
     */
    public List<LineData> data;

}
