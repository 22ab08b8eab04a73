/*
 * List of CheckInData rules with a maxCheckinNum value, on top of StatusResult.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class CheckIn extends StatusResult {

    public int maxCheckinNum;

    public List<CheckInData> data;

}
