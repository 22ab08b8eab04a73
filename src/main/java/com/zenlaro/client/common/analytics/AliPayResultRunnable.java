/*
 * Turns the Alipay result status into what the user sees. Status "9000" is the only value counted
 * as success, and it is both tracked and shown. Any other status, including null, shows the memo
 * text as an error.
 */
package com.zenlaro.client.common.analytics;

import android.text.TextUtils;

import com.zenlaro.client.feature.account.PaymentResultHandler;

class AliPayResultRunnable implements Runnable {
    final AliPayTask task;
    final String resultStatus, memo;

    AliPayResultRunnable(AliPayTask aliPayTask, String status, String info) {
        task = aliPayTask;
        resultStatus = status;
        memo = info;
    }

    @Override
    public void run() {
        if (TextUtils.equals(resultStatus, "9000")) {
            UmengHelper.trackEvent(UmengHelper.PAY_TYPE_ALIPAY_SUCCESS);
            PaymentResultHandler.showSuccess();
        } else {
            PaymentResultHandler.showError(memo);
        }
    }
}
