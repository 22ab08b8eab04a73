/*
 * Check-in statistics: trigger, summary, date and time window, person and check-in counts, and two
 * CheckInDetailUser lists, one for today and one for the ranking.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import java.util.List;

public class CheckInDetailData {

    public String trigger;
    public String summary;
    public long startDate;
    public long endDate;
    public long startTime;
    public long endTime;
    public int totalPersonCount;
    public int totalCheckinCount;
    public int todayPersonCount;

    public List<CheckInDetailUser> todayList;

    public List<CheckInDetailUser> rankList;
}
