/*
 * Collects what a group mass message needs before it is edited: the groups and groupings on offer,
 * a limits count, and the reply items and trigger. The lists and the trigger start as empty
 * instances. The accessors read or replace fields without copying or checks.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups and groupings a mass message can go to, and the send limit.
 */
public class MassMessageGroupData {
    /**
     * Both lists hold MassMessageGroupInfo, whose equality compares gid and ggid, so an entry
     * picked elsewhere can be found here with contains or indexOf even when it is a different
     * object.
     */
    public List<MassMessageGroupInfo> groups = new ArrayList<>();
    public List<MassMessageGroupInfo> grouping = new ArrayList<>();
    /**
     * Stored as given, with no check against the size of either list.
     */
    public int limits;
    public String respType;
    public List<Resp> resp = new ArrayList<>();
    public MassMessageTrigger trigger = new MassMessageTrigger();

    public List<MassMessageGroupInfo> getGroups() {
        return groups;
    }

    public void setGroups(List<MassMessageGroupInfo> groups) {
        this.groups = groups;
    }

    public List<MassMessageGroupInfo> getGrouping() {
        return grouping;
    }

    public void setGrouping(List<MassMessageGroupInfo> grouping) {
        this.grouping = grouping;
    }

    public int getLimits() {
        return limits;
    }

    public void setLimits(int limits) {
        this.limits = limits;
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
