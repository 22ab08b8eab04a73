/*
 * Pairs a purchased amount with the amount already used.
 */
package com.zenlaro.client.model.bean.userdata;

public class BuyData {

    /**
     * 购买数量。小于0表示不计数的订单。
     */
    public int count;

    /**
     * 已用数量。
     */
    public int usageCount;
}
