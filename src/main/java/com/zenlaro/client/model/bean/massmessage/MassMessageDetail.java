/*
 * Mass-message detail reply: StatusResult fields wrapping a single MassMessageDetailData payload.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;

public class MassMessageDetail extends StatusResult {

    public MassMessageDetailData data;

}
