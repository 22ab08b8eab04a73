package com.zenlaro.client.model.bean.payment;

/**
 * Same shape as AliPreparePay, but data is a WXPreparePayData.
 */
public class WXPreparePay extends PaymentStatusResult {

    public WXPreparePayData data;

}
