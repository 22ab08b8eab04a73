/*
 * Wraps a friend-list reply as a StatusResult plus the friend data and a maxSelectedNum. data
 * starts as an empty MassMessageFriendData, so it is not null before being set.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * Friends of a robot for a private mass message.
 */
public class MassMessageFriend extends StatusResult {
    public MassMessageFriendData data = new MassMessageFriendData();
    /**
     * MassMessageFriendData has its own maxSelectedNum; the two are separate fields and nothing
     * here keeps them equal.
     */
    public int maxSelectedNum;

    public MassMessageFriendData getData() {
        return data;
    }

    public void setData(MassMessageFriendData data) {
        this.data = data;
    }

    public int getMaxSelectedNum() {
        return maxSelectedNum;
    }

    public void setMaxSelectedNum(int maxSelectedNum) {
        this.maxSelectedNum = maxSelectedNum;
    }
}
