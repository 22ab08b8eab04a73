/*
 * Multi-sync response that adds a MultiSyncGroupData payload to the inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.msync;

import com.zenlaro.client.model.bean.StatusResult;

public class MultiSyncGroupResponse extends StatusResult {

    public MultiSyncGroupData data;

}
