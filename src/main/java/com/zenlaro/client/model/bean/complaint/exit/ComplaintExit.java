package com.zenlaro.client.model.bean.complaint.exit;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Members who left a group.
 */
public class ComplaintExit extends StatusResult implements Cloneable {
    public List<Exit> data = new ArrayList<>();

    public List<Exit> getData() {
        return data;
    }

    public void setData(List<Exit> data) {
        this.data = data;
    }

    /**
     * A shallow copy, as a Kotlin data class copy() gives.
     */
    public ComplaintExit copy() {
        try {
            // The copy shares the data list with the original, so adding to or removing from one
            // also changes the other.
            return (ComplaintExit) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
