/*
 * Holds one kick-out rule as public fields with plain getters and setters: a trigger number, a
 * status, reply text, keyword settings, a blacklist status, a match type, a weapp-and-link flag
 * and a list of detail limits. Nothing here checks these fields against each other, so it is left
 * to the caller to decide which of them matter for a given trigger.
 */
package com.zenlaro.client.model.bean.kickout;

import java.util.ArrayList;
import java.util.List;

/**
 * One kick-out rule; trigger 20 is the master switch.
 */
public class KickOutSetting {
    public int trigger;
    public int status;
    public String resp;
    public String keyword;
    /**
     * Stored beside keyword but never compared with it here, so this class does nothing to enforce
     * the limit.
     */
    public int maxKeywordNum;
    public int blackStatus;
    public String matchType;
    public int including_weapp_and_link;
    /**
     * Starts empty, so a rule with no limits yields an empty list rather than null; setDetail
     * stores whatever list it is given.
     */
    public List<KickOutSettingDetail> detail = new ArrayList<>();

    public int getTrigger() {
        return trigger;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResp() {
        return resp;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getMaxKeywordNum() {
        return maxKeywordNum;
    }

    public void setMaxKeywordNum(int maxKeywordNum) {
        this.maxKeywordNum = maxKeywordNum;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public int getIncluding_weapp_and_link() {
        return including_weapp_and_link;
    }

    public void setIncluding_weapp_and_link(int including_weapp_and_link) {
        this.including_weapp_and_link = including_weapp_and_link;
    }

    public List<KickOutSettingDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<KickOutSettingDetail> detail) {
        this.detail = detail;
    }
}
