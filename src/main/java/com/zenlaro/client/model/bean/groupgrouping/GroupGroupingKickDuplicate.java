/*
 * Adds no fields; it exists only as a distinct StatusResult type.
 */
package com.zenlaro.client.model.bean.groupgrouping;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupGroupingKickDuplicate extends StatusResult {
}
