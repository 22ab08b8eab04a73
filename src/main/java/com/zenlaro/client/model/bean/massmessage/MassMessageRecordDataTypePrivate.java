/*
 * Holds one record of a mass message sent to friends: its id, int status and repeat, title, a
 * reason string, a long time, the reply type and items, the target friends and the trigger. Fields
 * are public, with getters and setters that read or replace them directly. The two lists and the
 * trigger start as empty objects, while title, reason and respType start null.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * A sent (or sending) mass message to friends.
 */
public class MassMessageRecordDataTypePrivate {
    public String mmid;
    public int status;
    /**
     * repeat is a plain int kept beside status; nothing here ties the two together.
     */
    public int repeat;
    public String title;
    /**
     * Stays null unless set, so readers must allow for a record with no reason.
     */
    public String reason;
    /**
     * Kept as a raw long; the bean applies no unit or time zone conversion.
     */
    public long time;
    public String respType;
    public List<Resp> resp = new ArrayList<>();
    /**
     * Full MassMessageFriendInfo entries, each with its own status, so progress can be read per
     * friend apart from this record's status.
     */
    public List<MassMessageFriendInfo> friends = new ArrayList<>();
    public MassMessageTrigger trigger = new MassMessageTrigger();

    public String getMmid() {
        return mmid;
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public List<MassMessageFriendInfo> getFriends() {
        return friends;
    }

    public void setFriends(List<MassMessageFriendInfo> friends) {
        this.friends = friends;
    }

    public MassMessageTrigger getTrigger() {
        return trigger;
    }

    public void setTrigger(MassMessageTrigger trigger) {
        this.trigger = trigger;
    }
}
