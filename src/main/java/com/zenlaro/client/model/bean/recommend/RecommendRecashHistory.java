/*
 * One past recash entry: a long date, an integer amount and the account.
 */
package com.zenlaro.client.model.bean.recommend;

public class RecommendRecashHistory {

    public long date;
    public int amount;
    public String account;

}
