/*
 * Groups member-type shares as Type entries, a float average, and the lists of joining (Enter) and
 * leaving (Exit) members. All three lists start as empty ArrayLists, and the getters return those
 * same lists.
 */
package com.zenlaro.client.model.bean.statistics.all;

import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.Enter;

import java.util.ArrayList;
import java.util.List;

/**
 * Member types, joins and exits of a group.
 */
public class UserAnalysis {
    public List<Type> types = new ArrayList<>();
    public float average;
    public List<Enter> enterMembers = new ArrayList<>();
    /**
     * The elements are Exit from the complaint.exit package rather than a statistics type, so any
     * change to that class also changes this list's elements.
     */
    public List<Exit> exitMembers = new ArrayList<>();

    public List<Type> getTypes() {
        return types;
    }

    public void setTypes(List<Type> types) {
        this.types = types;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public List<Enter> getEnterMembers() {
        return enterMembers;
    }

    public void setEnterMembers(List<Enter> enterMembers) {
        this.enterMembers = enterMembers;
    }

    public List<Exit> getExitMembers() {
        return exitMembers;
    }

    public void setExitMembers(List<Exit> exitMembers) {
        this.exitMembers = exitMembers;
    }
}
