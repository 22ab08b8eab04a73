/*
 * Adds a group's blacklist members to the shared status envelope; the list starts empty, so a
 * missing list reads as none rather than null.
 */
package com.zenlaro.client.model.bean.kickout;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The blacklist of a group.
 */
public class KickOutBlacklist extends StatusResult {
    public List<KickOutBlacklistMember> blacklist = new ArrayList<>();

    public List<KickOutBlacklistMember> getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(List<KickOutBlacklistMember> blacklist) {
        this.blacklist = blacklist;
    }
}
