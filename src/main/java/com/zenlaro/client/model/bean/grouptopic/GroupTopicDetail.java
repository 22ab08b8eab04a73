/*
 * Extends StatusResult with a single GroupTopicData entry in data.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupTopicDetail extends StatusResult {
    public GroupTopicData data;
}
