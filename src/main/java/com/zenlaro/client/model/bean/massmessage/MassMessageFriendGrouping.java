/*
 * Describes one friend grouping: its number, its name and the friends in it, with the friend list
 * starting empty so entries can be added at once.
 */
package com.zenlaro.client.model.bean.massmessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend grouping and its friends.
 */
public class MassMessageFriendGrouping {
    public int groupingNum;
    public String groupingName;
    public List<MassMessageFriendInfo> list = new ArrayList<>();

    public int getGroupingNum() {
        return groupingNum;
    }

    public void setGroupingNum(int groupingNum) {
        this.groupingNum = groupingNum;
    }

    public String getGroupingName() {
        return groupingName;
    }

    public void setGroupingName(String groupingName) {
        this.groupingName = groupingName;
    }

    public List<MassMessageFriendInfo> getList() {
        return list;
    }

    public void setList(List<MassMessageFriendInfo> list) {
        this.list = list;
    }

    public MassMessageFriendGrouping() {
    }

    /**
     * Sets only groupingNum, so a grouping made this way has a null name until setGroupingName is
     * called and an empty friend list.
     */
    public MassMessageFriendGrouping(int groupingNum) {
        this.groupingNum = groupingNum;
    }
}
