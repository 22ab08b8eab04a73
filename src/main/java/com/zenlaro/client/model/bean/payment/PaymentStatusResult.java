/*
 * Base of the payment results here, giving each an integer status and msg.
 */
package com.zenlaro.client.model.bean.payment;

public class PaymentStatusResult {
    public int status;
    public String msg;

}
