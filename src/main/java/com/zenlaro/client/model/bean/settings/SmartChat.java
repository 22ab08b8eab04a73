package com.zenlaro.client.model.bean.settings;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * Smart chat of a group; the times are in milliseconds.
 */
public class SmartChat extends StatusResult implements Cloneable {
    public int status;
    /**
     * Both times are in milliseconds and stay 0 until set. Nothing here keeps startTime at or
     * before endTime.
     */
    public long startTime;
    public long endTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * A shallow copy, as a Kotlin data class copy() gives.
     */
    public SmartChat copy() {
        try {
            // Object.clone copies each field. This class's fields are primitives, so changing the
            // copy's times leaves the original alone.
            return (SmartChat) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be thrown, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
