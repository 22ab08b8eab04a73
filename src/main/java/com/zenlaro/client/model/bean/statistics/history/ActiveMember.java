/*
 * Plain record pairing a member nickname with a message count.
 */
package com.zenlaro.client.model.bean.statistics.history;

public class ActiveMember {

    /**
     * 成员昵称。
     */
    public String nickname;

    /**
     * 发言次数。
     */
    public int count;

}
