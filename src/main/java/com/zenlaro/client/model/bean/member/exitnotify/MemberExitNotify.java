/*
 * Response type carrying a MemberExitNotifyData payload, plus its own status value and resp list
 * of Resp entries, on top of StatusResult.
 */
package com.zenlaro.client.model.bean.member.exitnotify;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.reply.Resp;

import java.util.List;

public class MemberExitNotify extends StatusResult {

    public MemberExitNotifyData data;


    public int status;

    public List<Resp> resp;
}
