/*
 * Holds one recent join, with sender and receiver nicknames, a username, a time, a repeal flag and
 * a complaint reason, as public fields with plain getters and setters.
 */
package com.zenlaro.client.model.bean.complaint.latest;

/**
 * A recent join and its inviter.
 */
public class Latest {
    /**
     * Both nickname fields are independent strings, and nothing here ties either of them to
     * username.
     */
    public String sender_nickname;
    public String receiver_nickname;
    public String username;
    /**
     * Stored as a long; this class fixes no unit.
     */
    public long time;
    /**
     * An unset int reads 0; this class neither defines nor checks its values.
     */
    public int repeal;
    /** The reason of a complaint, sent with it. */
    public String action;

    public String getSender_nickname() {
        return sender_nickname;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public String getReceiver_nickname() {
        return receiver_nickname;
    }

    public void setReceiver_nickname(String receiver_nickname) {
        this.receiver_nickname = receiver_nickname;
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
