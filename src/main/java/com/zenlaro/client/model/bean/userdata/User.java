package com.zenlaro.client.model.bean.userdata;

/**
 * trialLeftDays counts days; vip separates trial from paid.
 */
public class User {

    public String headImgUrl;

    public String nickname;

    /**
     * 会员状态。0 - 过期；1 - 正常。
     */
    public int status;

    /**
     * 剩余时间。天数。
     */
    public int trialLeftDays;

    /**
     * 体验还是正式。false - 体验；true - 正式。
     */
    public boolean vip;
}
