/*
 * Wraps one notice for the list; the add button sets newlyAdded on the items it creates.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.model;

import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;

public class TimedNoticeItem {
    public TimedNoticeData notice;
    public TimedNoticeData originalNotice;
    public boolean newlyAdded;
}
