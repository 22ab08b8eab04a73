/*
 * Mass-message list reply: StatusResult fields, a list of MassMessageData entries and an integer
 * leftCount.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class MassMessage extends StatusResult {

    public List<MassMessageData> data;
    public int leftCount;

}
