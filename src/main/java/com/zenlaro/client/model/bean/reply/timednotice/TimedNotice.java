/*
 * List of TimedNoticeData entries with a max_notice_num value, on top of StatusResult.
 */
package com.zenlaro.client.model.bean.reply.timednotice;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class TimedNotice extends StatusResult {

    public int max_notice_num;

    public List<TimedNoticeData> data;

}
