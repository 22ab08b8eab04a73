/*
 * Holds one friend as a send target: cid, display name, head image url and an int status, each
 * read and written through plain accessors.
 */
package com.zenlaro.client.model.bean.massmessage;

/**
 * A friend a private mass message goes to; status 0 not sent, 1 sending, 2 failed, 3 sent.
 */
public class MassMessageFriendInfo {
    public String cid;
    public String name;
    public String headImgUrl;
    /**
     * Starts at 0 for a new object, and the setter takes any int without checking its range.
     */
    public int status;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
