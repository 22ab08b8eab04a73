package com.zenlaro.client.model.bean.reply.timednotice;

/**
 * When a timed notice is sent: two-digit hour and minute, and the weekdays it repeats on.
 */
public class Trigger implements Cloneable {

    public String hour;
    public String minute;
    public String wkday;

    /**
     * A shallow copy that shares the String fields, which are immutable.
     */
    @Override
    public Trigger clone() {
        // super.clone cannot fail here, because the class implements Cloneable.
        try {
            return (Trigger) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
