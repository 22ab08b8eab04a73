/*
 * StatusResult that exposes a list of Group objects through the public groups field.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

/**
 * 获取手机群
 */
public class Groups extends StatusResult {

    public List<Group> groups;
}
