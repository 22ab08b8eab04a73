/*
 * Plain holder of two integer reply counts, both zero until set.
 */
package com.zenlaro.client.model.bean.replynum;

public class ReplyNumConfigData {

    /**
     * 关键词回复数。
     */
    public int keywordNum;

    /**
     * 新成员回复数。
     */
    public int newMemberNum;

}
