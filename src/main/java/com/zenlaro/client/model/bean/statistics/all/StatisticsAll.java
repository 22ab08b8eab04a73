/*
 * Bundles every part of a group's statistics report into one object: overview figures, a keyword
 * list, health, message analysis, user analysis and active hours, each held in its own bean type.
 * It extends StatusResult, so it also carries whatever that class adds. The getters return the
 * held objects themselves, so changes made through them show in this object.
 */
package com.zenlaro.client.model.bean.statistics.all;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.statistics.Keyword;
import com.zenlaro.client.model.bean.statistics.Overview;

import java.util.ArrayList;
import java.util.List;

/**
 * Yesterday's statistics of a group.
 */
public class StatisticsAll extends StatusResult {
    public String name;
    public Overview overview;
    /**
     * Only this field starts non-null, as an empty list. The overview, health, message, user and
     * activeTime fields start null, so readers must check those before use.
     */
    public List<Keyword> keywords = new ArrayList<>();
    public Health health;
    public MessageAnalysis message;
    public UserAnalysis user;
    public ActiveTime activeTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Overview getOverview() {
        return overview;
    }

    public void setOverview(Overview overview) {
        this.overview = overview;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<Keyword> keywords) {
        this.keywords = keywords;
    }

    public Health getHealth() {
        return health;
    }

    public void setHealth(Health health) {
        this.health = health;
    }

    public MessageAnalysis getMessage() {
        return message;
    }

    public void setMessage(MessageAnalysis message) {
        this.message = message;
    }

    public UserAnalysis getUser() {
        return user;
    }

    public void setUser(UserAnalysis user) {
        this.user = user;
    }

    public ActiveTime getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(ActiveTime activeTime) {
        this.activeTime = activeTime;
    }
}
