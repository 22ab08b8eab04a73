package com.zenlaro.client.model.bean.statistics.history;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.Enter;
import com.zenlaro.client.model.bean.statistics.Keyword;
import com.zenlaro.client.model.bean.statistics.Overview;

import java.util.List;

/**
 * 群数据统计。
 */
public class StatisticsHistory extends StatusResult {

    /**
     * 开始时间。
     */
    public long start;

    /**
     * 结束时间。
     */
    public long end;

    /**
     * 概览数据。
     */
    public Overview overview;

    /**
     * 活跃成员排行榜。
     */
    public List<ActiveMember> activeMembers;

    /**
     * 关键词排行榜。
     */
    public List<Keyword> keywords;

    /**
     * 活跃时区。
     */
    public int[] activeTime;

    /**
     * 用户性质。
     */
    public ChartData user;

    /**
     * 状态。
     */
    public ChartData health;

    /**
     * 热度。
     */
    public ChartData message;

    /**
     * 退群黑名单。
     */
    public List<Exit> exitMembers;

    /**
     * 入群记录。
     */
    public List<Enter> enterMembers;
}
