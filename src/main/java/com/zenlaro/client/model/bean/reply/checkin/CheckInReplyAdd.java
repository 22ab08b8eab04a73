/*
 * Response to adding a check-in rule, carrying its cid beside the StatusResult fields.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.StatusResult;

public class CheckInReplyAdd extends StatusResult {

    public String cid;

}
