/*
 * Both fields start non-null, and the getters hand out, and the setters replace, those same
 * objects.
 */
package com.zenlaro.client.model.bean.statistics.all;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages per hour and the busiest hours.
 */
public class ActiveTime {
    /**
     * Starts as 24 zeros, one slot per hour index from 0 to 23; setSeg stores any array as given,
     * so its length is not checked.
     */
    public int[] seg = new int[24];
    public List<Integer> average = new ArrayList<>();

    public int[] getSeg() {
        return seg;
    }

    public void setSeg(int[] seg) {
        this.seg = seg;
    }

    public List<Integer> getAverage() {
        return average;
    }

    public void setAverage(List<Integer> average) {
        this.average = average;
    }
}
