package com.zenlaro.client.model.bean.massmessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend grouping and its friends.
 */
public class MassMessageFriendGrouping {
    public int groupingId;
    public String groupingName;
    public List<MassMessageFriendInfo> list = new ArrayList<>();

    public int getGroupingId() {
        return groupingId;
    }

    public void setGroupingId(int groupingId) {
        this.groupingId = groupingId;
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

    public MassMessageFriendGrouping(int groupingId) {
        this.groupingId = groupingId;
    }
}
