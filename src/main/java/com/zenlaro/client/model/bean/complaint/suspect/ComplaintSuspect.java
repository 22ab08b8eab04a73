package com.zenlaro.client.model.bean.complaint.suspect;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspects of a group, and the members without an id.
 */
public class ComplaintSuspect extends StatusResult implements Cloneable {
    public List<Suspect> data = new ArrayList<>();
    public List<String> noid_members = new ArrayList<>();

    public List<Suspect> getData() {
        return data;
    }

    public void setData(List<Suspect> data) {
        this.data = data;
    }

    public List<String> getNoid_members() {
        return noid_members;
    }

    public void setNoid_members(List<String> noid_members) {
        this.noid_members = noid_members;
    }

    /**
     * A shallow copy, as a Kotlin data class copy() gives.
     */
    public ComplaintSuspect copy() {
        try {
            // Both data and noid_members are shared with the copy; give a list a new one through
            // its setter before changing it if the original must stay as it was.
            return (ComplaintSuspect) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
