/*
 * Payment status result whose data field carries an OrderData record.
 */
package com.zenlaro.client.model.bean.payment;

public class Order extends PaymentStatusResult {

    public OrderData data;

}
