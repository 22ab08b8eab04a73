/*
 * Holds one blacklisted member's nickname, uid, name and time added, with plain getters and
 * setters.
 */
package com.zenlaro.client.model.bean.kickout;

/**
 * A member on the blacklist.
 */
public class KickOutBlacklistMember {
    public String nickname;
    public String uid;
    public String name;
    public long addTime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * component1 and component2 return nickname and uid in that order, so Kotlin destructuring
     * such as val (nick, id) = member yields those two; name and addTime have no component method.
     */
    public String component1() {
        return nickname;
    }

    public String component2() {
        return uid;
    }
}
