/*
 * Payment status result wrapping PayStatusData, which holds order_id and sta.
 */
package com.zenlaro.client.model.bean.payment;

public class PayStatus extends PaymentStatusResult {

    public PayStatusData data;

}
