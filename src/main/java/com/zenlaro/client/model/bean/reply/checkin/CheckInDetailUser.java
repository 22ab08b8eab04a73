package com.zenlaro.client.model.bean.reply.checkin;

import java.io.Serializable;

/**
 * One member in a check-in's today list or ranking: the check-in time as sent and the day count.
 */
public class CheckInDetailUser implements Serializable {

    /**
     * Serializable without a serialVersionUID, so changing the fields changes the derived one.
     */
    public String nickname;
    public String time;
    public int count;

}
