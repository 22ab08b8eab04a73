/*
 * Extends PaymentStatusResult with a WXPreparePayData payload in its data field.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class WXPreparePay extends PaymentStatusResult {
    public WXPreparePayData data;
}
