/*
 * Extends PaymentStatusResult with a PriceData payload in its data field.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class Price extends PaymentStatusResult {
    public PriceData data;
}
