package com.zenlaro.client.model.bean.massmessage;

/**
 * When a mass message is sent: timestamp in seconds; wkday "1,...,7" repeats weekly, empty sends once on date.
 */
public class MassMessageTrigger {
    /**
     * In seconds. Multiply by 1000 before comparing with System.currentTimeMillis().
     */
    public long timestamp;
    /**
     * Starts empty, so a fresh trigger sends once, not weekly.
     */
    public String wkday = "";
    /**
     * Starts empty, not null.
     */
    public String date = "";

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getWkday() {
        return wkday;
    }

    public void setWkday(String wkday) {
        this.wkday = wkday;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
