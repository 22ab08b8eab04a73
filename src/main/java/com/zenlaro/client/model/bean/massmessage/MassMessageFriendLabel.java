package com.zenlaro.client.model.bean.massmessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend label and its friends.
 */
public class MassMessageFriendLabel {
    public int labelId;
    public String labelName;
    public List<MassMessageFriendInfo> list = new ArrayList<>();

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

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
}
