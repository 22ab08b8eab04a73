/*
 * Payment status result whose data field holds one AliPreparePayData record.
 */
package com.zenlaro.client.model.bean.payment;

public class AliPreparePay extends PaymentStatusResult {

    public AliPreparePayData data;

}
