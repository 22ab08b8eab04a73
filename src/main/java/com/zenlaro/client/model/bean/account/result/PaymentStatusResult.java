/*
 * Payment status reply: an integer status code and a message.
 */
package com.zenlaro.client.model.bean.account.result;

public class PaymentStatusResult {
    public int status;
    public String msg;
}
