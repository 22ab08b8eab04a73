/*
 * Payment status result carrying WXPreparePayData from the account result package.
 */
package com.zenlaro.client.model.bean.payment;

import com.zenlaro.client.model.bean.account.result.WXPreparePayData;

public class WXPreparePay extends PaymentStatusResult {

    public WXPreparePayData data;

}
