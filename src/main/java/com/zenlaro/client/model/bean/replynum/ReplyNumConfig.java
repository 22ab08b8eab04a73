/*
 * Pairs a StatusResult with one public reply-count settings object, data.
 */
package com.zenlaro.client.model.bean.replynum;

import com.zenlaro.client.model.bean.StatusResult;

public class ReplyNumConfig extends StatusResult {

    /**
     * 回复数量配置。
     */
    public ReplyNumConfigData data;

}
