/*
 * Extends StatusResult with an AliveConfigData payload in its data field.
 */
package com.zenlaro.client.model.bean.alive;

import com.zenlaro.client.model.bean.StatusResult;

public class AliveConfig extends StatusResult {
    public AliveConfigData data;
}
