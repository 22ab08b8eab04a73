/*
 * Pairs an inviter with an invitee as two plain strings; the getters and setters pass values
 * through unchanged, and both fields start null.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * A member who joined and the inviter.
 */
public class Enter {
    public String inviter;
    public String invitee;

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getInvitee() {
        return invitee;
    }

    public void setInvitee(String invitee) {
        this.invitee = invitee;
    }
}
