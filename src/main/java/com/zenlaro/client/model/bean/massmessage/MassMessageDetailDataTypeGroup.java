/*
 * Holds the detail of a mass message aimed at groups: its id, title, reply items, send trigger, an
 * at_all flag, two lists of group targets and a limit. Every field is public and also has a getter
 * and setter that read or replace it with no checks or copying. The lists and the trigger start as
 * empty objects, so a new instance has no null collections until a setter is given null.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * A mass message to groups.
 */
public class MassMessageDetailDataTypeGroup {
    public String mmid;
    public String title;
    public String respType;
    /**
     * The getter hands back this same list, so adding to the returned list changes the bean, and
     * setResp swaps the reference instead of copying.
     */
    public List<Resp> resp = new ArrayList<>();
    public MassMessageTrigger trigger = new MassMessageTrigger();
    public int at_all;
    /**
     * grouping and groups share the element type MassMessageGroupInfo, whose equals compares gid
     * and ggid, so contains or remove on either list matches entries by those two ids.
     */
    public List<MassMessageGroupInfo> grouping = new ArrayList<>();
    public List<MassMessageGroupInfo> groups = new ArrayList<>();
    public int limits;

    public String getMmid() {
        return mmid;
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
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

    public int getAt_all() {
        return at_all;
    }

    public void setAt_all(int at_all) {
        this.at_all = at_all;
    }

    public List<MassMessageGroupInfo> getGrouping() {
        return grouping;
    }

    public void setGrouping(List<MassMessageGroupInfo> grouping) {
        this.grouping = grouping;
    }

    public List<MassMessageGroupInfo> getGroups() {
        return groups;
    }

    public void setGroups(List<MassMessageGroupInfo> groups) {
        this.groups = groups;
    }

    public int getLimits() {
        return limits;
    }

    public void setLimits(int limits) {
        this.limits = limits;
    }
}
