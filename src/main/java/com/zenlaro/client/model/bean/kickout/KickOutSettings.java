/*
 * Adds a group's rule list and a role tip to the shared status envelope, and adds copy() for a
 * shallow duplicate.
 */
package com.zenlaro.client.model.bean.kickout;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The kick-out rules of a group.
 */
public class KickOutSettings extends StatusResult implements Cloneable {
    public List<KickOutSetting> data = new ArrayList<>();
    public String roleTip = "";

    public List<KickOutSetting> getData() {
        return data;
    }

    public void setData(List<KickOutSetting> data) {
        this.data = data;
    }

    public String getRoleTip() {
        return roleTip;
    }

    public void setRoleTip(String roleTip) {
        this.roleTip = roleTip;
    }

    /**
     * A shallow copy, as a Kotlin data class copy() gives.
     */
    public KickOutSettings copy() {
        // Object.clone copies fields only, so the copy shares the data list and each
        // KickOutSetting in it with the original.
        try {
            return (KickOutSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
