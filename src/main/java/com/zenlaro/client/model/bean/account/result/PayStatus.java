/*
 * Extends PaymentStatusResult with a PayStatusData payload in its data field.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class PayStatus extends PaymentStatusResult {
    public PayStatusData data;
}
