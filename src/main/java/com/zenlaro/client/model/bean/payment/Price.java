/*
 * Payment status result whose data is a PriceData carrying totalPrice.
 */
package com.zenlaro.client.model.bean.payment;

public class Price extends PaymentStatusResult {

    public PriceData data;

}
