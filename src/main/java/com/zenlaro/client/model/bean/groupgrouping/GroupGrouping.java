/*
 * Extends StatusResult with a list of GroupGroupingData entries and an integer maxNum.
 */
package com.zenlaro.client.model.bean.groupgrouping;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class GroupGrouping extends StatusResult {
    public List<GroupGroupingData> data;
    public int maxNum;
}
