/*
 * Extends StatusResult with a list of Message entries in data.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class GroupTopicMessages extends StatusResult {
    public List<Message> data;
}
