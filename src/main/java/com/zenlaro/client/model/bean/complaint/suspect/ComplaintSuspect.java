package com.zenlaro.client.model.bean.complaint.suspect;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspects of a group.
 */
public class ComplaintSuspect extends StatusResult implements Cloneable {
    public List<Suspect> data = new ArrayList<>();
    public int noid_members;

    public List<Suspect> getData() {
        return data;
    }

    public void setData(List<Suspect> data) {
        this.data = data;
    }

    public int getNoid_members() {
        return noid_members;
    }

    public void setNoid_members(int noid_members) {
        this.noid_members = noid_members;
    }

    /**
     * A shallow copy, as a Kotlin data class copy() gives.
     */
    public ComplaintSuspect copy() {
        try {
            return (ComplaintSuspect) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
