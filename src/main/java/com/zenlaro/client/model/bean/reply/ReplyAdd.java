/*
 * Response to adding replies, carrying the returned ids as a string array.
 */
package com.zenlaro.client.model.bean.reply;

import com.zenlaro.client.model.bean.StatusResult;

public class ReplyAdd extends StatusResult {

    public String[] ids;

}
