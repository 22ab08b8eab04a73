/*
 * Holds an integer sta alongside an order_id string.
 */
package com.zenlaro.client.model.bean.account.result;

public class PayStatusData {
    public int sta;
    public String order_id;
}
