/*
 * Describes one friend label by its name together with the friends carrying it; the friend list
 * starts empty.
 */
package com.zenlaro.client.model.bean.massmessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend label and its friends.
 */
public class MassMessageFriendLabel {
    public String labelName;
    public List<MassMessageFriendInfo> list = new ArrayList<>();

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public List<MassMessageFriendInfo> getList() {
        return list;
    }

    public void setList(List<MassMessageFriendInfo> list) {
        this.list = list;
    }

    public MassMessageFriendLabel() {
    }

    /**
     * Sets only the name; the friend list is still the empty ArrayList from the field initializer,
     * so entries can be added straight through getList().
     */
    public MassMessageFriendLabel(String labelName) {
        this.labelName = labelName;
    }
}
