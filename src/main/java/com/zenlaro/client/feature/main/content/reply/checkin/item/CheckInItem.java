package com.zenlaro.client.feature.main.content.reply.checkin.item;

import com.zenlaro.client.model.bean.reply.checkin.CheckInData;

/**
 * One row of the check-in list; both data and original are left null unless the caller sets them.
 */
public class CheckInItem {
    public CheckInData data; // current data
    public CheckInData original; // original data
    public boolean isNew; // new checkin or not
}
