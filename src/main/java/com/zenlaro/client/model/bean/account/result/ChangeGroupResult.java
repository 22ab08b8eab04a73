/*
 * Extends PaymentStatusResult with a ChangeGroupResultData payload in its data field.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.PaymentStatusResult;

public class ChangeGroupResult extends PaymentStatusResult {
    public ChangeGroupResultData data;
}
