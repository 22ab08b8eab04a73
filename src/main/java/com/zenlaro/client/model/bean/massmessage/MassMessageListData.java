/*
 * Summarizes one mass message setting in a list: its id, an int status, title, reply type, reply
 * items and trigger. The reply items and the trigger start as empty objects, and the accessors
 * read or replace fields directly.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * A mass message setting in the list.
 */
public class MassMessageListData {
    public String mmid;
    /**
     * A bare int with no range check here.
     */
    public int status;
    public String title;
    public String respType;
    /**
     * The getter returns this same list, so changes made through it change this entry; Resp.clone
     * gives a field copy of an item when a separate one is wanted.
     */
    public List<Resp> resp = new ArrayList<>();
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
}
