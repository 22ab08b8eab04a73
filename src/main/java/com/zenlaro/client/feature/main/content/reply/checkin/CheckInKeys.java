/*
 * Shared string key constants for the check-in cid, ranking and ongoing values.
 */
package com.zenlaro.client.feature.main.content.reply.checkin;

public class CheckInKeys {
    public static final String CID = "cid";
    public static final String RANKING = "ranking";
    public static final String ONGOING = "ongoing";
}
