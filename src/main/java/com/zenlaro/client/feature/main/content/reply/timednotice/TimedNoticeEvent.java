package com.zenlaro.client.feature.main.content.reply.timednotice;

import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;

/**
 * Posted by the timed notice rows and footer. type: 0 save, 1 delete, 2 refresh, 3 sync to the
 * grouping, 4 sync; item is null when no row is meant.
 */
public class TimedNoticeEvent {
    /**
     * Final fields, so no subscriber can alter an event that other subscribers also receive.
     */
    public final int type;
    public final TimedNoticeItem item;

    public TimedNoticeEvent(int type, TimedNoticeItem item) {
        this.type = type;
        this.item = item;
    }
}
