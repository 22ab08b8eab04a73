package com.zenlaro.client.feature.main.content.reply.checkin;

import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;

/**
 * Posted by the check-in rows and footer. type: 0 save, 1 delete, 2 refresh, 3 sync, 4 open
 * detail, 5 sync to the grouping. ongoing tells which tab's list sent it; item is null when no row
 * is meant.
 */
public class CheckInEvent {
    public final int type;
    public final boolean ongoing;
    public final CheckInItem item;

    /**
     * item is stored as passed, not copied, so later changes to that row's item show through in
     * the event.
     */
    public CheckInEvent(int type, boolean ongoing, CheckInItem item) {
        this.type = type;
        this.ongoing = ongoing;
        this.item = item;
    }
}
