/*
 * Extends PaymentStatusResult with an OrderData payload in its data field.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class Order extends PaymentStatusResult {
    public OrderData data;
}
