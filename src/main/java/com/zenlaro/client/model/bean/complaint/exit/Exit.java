/*
 * Holds one departed member's record as public fields with plain getters and setters; nothing is
 * derived or validated.
 */
package com.zenlaro.client.model.bean.complaint.exit;

/**
 * A member who left; repeal 0 means complained (can be repealed).
 */
public class Exit {
    public String nickname;
    public String username;
    /**
     * Stored as a long; this class fixes neither its unit nor its origin.
     */
    public long time;
    /**
     * An unset int field also reads 0, which is the same value the class comment gives for
     * complained.
     */
    public int repeal;
    /** The reason of a complaint, sent with it. */
    public String action;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getRepeal() {
        return repeal;
    }

    public void setRepeal(int repeal) {
        this.repeal = repeal;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
