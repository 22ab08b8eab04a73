/*
 * Response that adds a CheckInDetailData payload to the inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.StatusResult;

public class CheckInDetail extends StatusResult {

    public CheckInDetailData data;

}
