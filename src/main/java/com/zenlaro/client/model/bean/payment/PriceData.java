/*
 * Inherits its own status and msg alongside a float totalPrice.
 */
package com.zenlaro.client.model.bean.payment;

public class PriceData extends PaymentStatusResult {

    public float totalPrice;

}
