/*
 * Adds a group's kicked-out members to the shared status envelope; the list starts empty, so a
 * reader gets no members rather than null.
 */
package com.zenlaro.client.model.bean.kickout;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The kicked-out members of a group.
 */
public class KickOutMembers extends StatusResult {
    public List<KickOutMember> kickOutMembers = new ArrayList<>();

    public List<KickOutMember> getKickOutMembers() {
        return kickOutMembers;
    }

    public void setKickOutMembers(List<KickOutMember> kickOutMembers) {
        this.kickOutMembers = kickOutMembers;
    }
}
