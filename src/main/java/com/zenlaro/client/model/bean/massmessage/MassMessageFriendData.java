/*
 * Holds a robot's friends arranged two ways, as a list of groupings and a list of labels, with an
 * int friendListType and a maxSelectedNum. Both lists start empty, and the getters and setters
 * read or replace fields directly without copying.
 */
package com.zenlaro.client.model.bean.massmessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends a private mass message goes to, by grouping (friendListType 0) or by label.
 */
public class MassMessageFriendData {
    public List<MassMessageFriendGrouping> friendGrouping = new ArrayList<>();
    public List<MassMessageFriendLabel> friendLabelClass = new ArrayList<>();
    /**
     * Kept as any int it is given; nothing here checks it or empties the list it does not pick, so
     * both lists may be filled at once.
     */
    public int friendListType;
    public int maxSelectedNum;

    public List<MassMessageFriendGrouping> getFriendGrouping() {
        return friendGrouping;
    }

    public void setFriendGrouping(List<MassMessageFriendGrouping> friendGrouping) {
        this.friendGrouping = friendGrouping;
    }

    public List<MassMessageFriendLabel> getFriendLabelClass() {
        return friendLabelClass;
    }

    public void setFriendLabelClass(List<MassMessageFriendLabel> friendLabelClass) {
        this.friendLabelClass = friendLabelClass;
    }

    public int getFriendListType() {
        return friendListType;
    }

    public void setFriendListType(int friendListType) {
        this.friendListType = friendListType;
    }

    public int getMaxSelectedNum() {
        return maxSelectedNum;
    }

    public void setMaxSelectedNum(int maxSelectedNum) {
        this.maxSelectedNum = maxSelectedNum;
    }
}
