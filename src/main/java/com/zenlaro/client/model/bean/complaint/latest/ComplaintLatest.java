/*
 * Wraps the list of recent joins and an on/off int in the shared status envelope, and adds copy()
 * for a shallow duplicate.
 */
package com.zenlaro.client.model.bean.complaint.latest;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent joins and the complaint switch.
 */
public class ComplaintLatest extends StatusResult implements Cloneable {
    public List<Latest> data = new ArrayList<>();
    public int on_off;

    public List<Latest> getData() {
        return data;
    }

    public void setData(List<Latest> data) {
        this.data = data;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    /**
     * A shallow copy, as a Kotlin data class copy() gives.
     */
    public ComplaintLatest copy() {
        try {
            // Object.clone copies fields only, so the copy and the original share one data list
            // and its Latest items, and a change to one shows in both.
            return (ComplaintLatest) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
