/*
 * Holds an order_id string and an integer sta as public fields.
 */
package com.zenlaro.client.model.bean.payment;

public class PayStatusData {

    public String order_id;
    public int sta;

}
