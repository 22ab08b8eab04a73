/*
 * Nested payload of MemberExitNotify, with a status code and a list of Resp entries.
 */
package com.zenlaro.client.model.bean.member.exitnotify;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.List;

public class MemberExitNotifyData {

    public int status;

    public List<Resp> resp;


}
