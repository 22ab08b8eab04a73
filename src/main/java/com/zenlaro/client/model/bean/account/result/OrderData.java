/*
 * Holds an order id string and its float totalFee.
 */
package com.zenlaro.client.model.bean.account.result;

public class OrderData {
    public String orderId;
    public float totalFee;
}
