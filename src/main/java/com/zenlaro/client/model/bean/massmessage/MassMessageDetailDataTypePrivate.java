/*
 * Holds the detail of a private mass message: ids, title, reply items, trigger, an instant flag,
 * an apply value and the friends it targets. The friends are given three ways: friend groupings,
 * friend labels and a flat list of chosen cids, with an int friendListType beside them. Fields are
 * public, with getters and setters that read or replace them directly, with no checks or copies.
 * Every list and the trigger start as empty instances, so a new object has no null collections.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * A mass message to the friends of robot rid.
 */
public class MassMessageDetailDataTypePrivate {
    public String mmid;
    public String rid;
    public String title;
    public String respType;
    public List<Resp> resp = new ArrayList<>();
    public MassMessageTrigger trigger = new MassMessageTrigger();
    public int isInstant;
    /**
     * friendGrouping and friendLabelClass use the same element types as the lists in
     * MassMessageFriendData, so lists read from that bean can be stored here as they are.
     */
    public List<MassMessageFriendGrouping> friendGrouping = new ArrayList<>();
    public List<MassMessageFriendLabel> friendLabelClass = new ArrayList<>();
    /**
     * Stored as given; nothing here checks it against the lists or clears the unused one, so both
     * lists may hold entries at once.
     */
    public int friendListType;
    /**
     * friends holds only cids, a narrower shape than the MassMessageFriendInfo entries inside the
     * grouping and label lists, which also carry name, head image and status.
     */
    public List<MassMessageFriendWithCid> friends = new ArrayList<>();
    public int apply;

    public String getMmid() {
        return mmid;
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRespType() {
        return respType;
    }

    public void setRespType(String respType) {
        this.respType = respType;
    }

    public List<Resp> getResp() {
        return resp;
    }

    public void setResp(List<Resp> resp) {
        this.resp = resp;
    }

    public MassMessageTrigger getTrigger() {
        return trigger;
    }

    public void setTrigger(MassMessageTrigger trigger) {
        this.trigger = trigger;
    }

    public int getIsInstant() {
        return isInstant;
    }

    public void setIsInstant(int isInstant) {
        this.isInstant = isInstant;
    }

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

    public List<MassMessageFriendWithCid> getFriends() {
        return friends;
    }

    public void setFriends(List<MassMessageFriendWithCid> friends) {
        this.friends = friends;
    }

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }
}
