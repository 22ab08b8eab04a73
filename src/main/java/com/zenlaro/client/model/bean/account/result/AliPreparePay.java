/*
 * Extends PaymentStatusResult with an AliPreparePayData payload in its data field.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class AliPreparePay extends PaymentStatusResult {
    public AliPreparePayData data;
}
