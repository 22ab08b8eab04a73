/*
 * Account figures: follower counts, sales and recash amounts as totals and today's values, a
 * balance, lastSuccess, and link and image URLs.
 */
package com.zenlaro.client.model.bean.recommend;

public class RecommendData {

    public String account;
    public String linkUrl;
    public String imgUrl;
    public int lastSuccess;
    public int followersTotal;
    public int followersToday;
    public float salesTotal;
    public float salesToday;
    public float recashTotal;
    public float recashToday;
    public float balance;

}
