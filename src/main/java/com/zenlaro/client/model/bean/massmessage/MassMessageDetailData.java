/*
 * Detail of one mass message: reason, mmid, title and respType strings, an integer status, and
 * lists of MassMessageGroup and Resp, plus inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.reply.Resp;

import java.util.List;

public class MassMessageDetailData extends StatusResult {

    public String reason;
    public String mmid;
    public String title;
    public String respType;
    public int status;
    public List<MassMessageGroup> groups;
    public List<Resp> resp;

}
