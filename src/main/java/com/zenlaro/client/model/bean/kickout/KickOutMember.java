/*
 * Holds one kicked-out member with a uid, a nickname, a time, a blacklist flag and a trigger
 * number, each a public field with plain getters and setters.
 */
package com.zenlaro.client.model.bean.kickout;

/**
 * A member who was kicked out.
 */
public class KickOutMember {
    public String uid;
    public String nickname;
    public long time;
    /**
     * An int rather than a boolean; an unset value reads 0.
     */
    public int inBlacklist;
    /**
     * Shares its name with KickOutSetting.trigger, but nothing in this class links the two.
     */
    public int trigger;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getInBlacklist() {
        return inBlacklist;
    }

    public void setInBlacklist(int inBlacklist) {
        this.inBlacklist = inBlacklist;
    }

    public int getTrigger() {
        return trigger;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }
}
