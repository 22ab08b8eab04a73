/*
 * Carries just a friend cid, the shape a chosen friend takes in
 * MassMessageDetailDataTypePrivate.friends; the one-argument constructor sets it directly.
 */
package com.zenlaro.client.model.bean.massmessage;

/**
 * A chosen friend, by cid.
 */
public class MassMessageFriendWithCid {
    public String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public MassMessageFriendWithCid() {
    }

    public MassMessageFriendWithCid(String cid) {
        this.cid = cid;
    }
}
