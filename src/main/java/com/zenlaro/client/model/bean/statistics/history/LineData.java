/*
 * One named chart series holding its ordered list of PointData points.
 */
package com.zenlaro.client.model.bean.statistics.history;

import java.util.List;

public class LineData {

    /**
     * 分类名称。
     */
    public String name;

    /**
     * 该类下的所有点。
     */
    public List<PointData> data;
}
