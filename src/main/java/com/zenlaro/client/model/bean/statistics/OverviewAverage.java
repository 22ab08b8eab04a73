/*
 * Holds float figures that Overview reaches through getAverage(). Every field and accessor passes
 * values through unchanged, and each field starts at 0.
 */
package com.zenlaro.client.model.bean.statistics;

/**
 * Averages of the overview figures.
 */
public class OverviewAverage {
    /**
     * These are named user and msg here, while Overview spells its counts userCount and msgCount;
     * the other four field names are the same in both classes.
     */
    public float user;
    public float msg;
    public float activeMemNum;
    public float enterMemNum;
    public float exitMemNum;
    public float last;

    public float getUser() {
        return user;
    }

    public void setUser(float user) {
        this.user = user;
    }

    public float getMsg() {
        return msg;
    }

    public void setMsg(float msg) {
        this.msg = msg;
    }

    public float getActiveMemNum() {
        return activeMemNum;
    }

    public void setActiveMemNum(float activeMemNum) {
        this.activeMemNum = activeMemNum;
    }

    public float getEnterMemNum() {
        return enterMemNum;
    }

    public void setEnterMemNum(float enterMemNum) {
        this.enterMemNum = enterMemNum;
    }

    public float getExitMemNum() {
        return exitMemNum;
    }

    public void setExitMemNum(float exitMemNum) {
        this.exitMemNum = exitMemNum;
    }

    public float getLast() {
        return last;
    }

    public void setLast(float last) {
        this.last = last;
    }
}
