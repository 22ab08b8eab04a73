/*
 * Counts the complaints against one nickname, with a total and five per-category counts held as
 * public int fields with plain getters and setters.
 */
package com.zenlaro.client.model.bean.complaint.suspect;

/**
 * A suspect and the complaints about it.
 */
public class Suspect {
    public String nickname;
    /**
     * This total is set on its own and never computed from the category counts, so nothing here
     * keeps it equal to their sum; total 5 may sit beside ad 1 and cheat 2.
     */
    public int total;
    public int ad;
    public int sexy;
    public int cheat;
    public int abuse;
    public int other;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAd() {
        return ad;
    }

    public void setAd(int ad) {
        this.ad = ad;
    }

    public int getSexy() {
        return sexy;
    }

    public void setSexy(int sexy) {
        this.sexy = sexy;
    }

    public int getCheat() {
        return cheat;
    }

    public void setCheat(int cheat) {
        this.cheat = cheat;
    }

    public int getAbuse() {
        return abuse;
    }

    public void setAbuse(int abuse) {
        this.abuse = abuse;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }
}
