/*
 * Status result that also carries an array of string ids.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupTopicAdd extends StatusResult {

    public String[] ids;

}
