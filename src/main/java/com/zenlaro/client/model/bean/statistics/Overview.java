/*
 * Carries a group's day figures as int counts, together with an OverviewAverage of float averages
 * to compare them against. Every member is a public field with a getter and setter that pass
 * values through unchanged.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * Day figures of a group.
 */
public class Overview {
    public int userCount;
    public int enterMemNum;
    public int exitMemNum;
    public int activeMemNum;
    public int msgCount;
    public int last;
    /**
     * Starts null until it is set, so callers must check it before reading the averages; the int
     * counts above start at 0 instead.
     */
    public OverviewAverage average;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getEnterMemNum() {
        return enterMemNum;
    }

    public void setEnterMemNum(int enterMemNum) {
        this.enterMemNum = enterMemNum;
    }

    public int getExitMemNum() {
        return exitMemNum;
    }

    public void setExitMemNum(int exitMemNum) {
        this.exitMemNum = exitMemNum;
    }

    public int getActiveMemNum() {
        return activeMemNum;
    }

    public void setActiveMemNum(int activeMemNum) {
        this.activeMemNum = activeMemNum;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public OverviewAverage getAverage() {
        return average;
    }

    public void setAverage(OverviewAverage average) {
        this.average = average;
    }
}
