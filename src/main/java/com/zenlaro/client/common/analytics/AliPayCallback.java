/*
 * Receives the server's reply to an Alipay prepare request. On success it hands the returned order
 * data to AliPayHelper.startAliPay, together with the caller's weak activity reference. On failure
 * it shows the server message through PaymentResultHandler.
 */
package com.zenlaro.client.common.analytics;

import com.zenlaro.client.feature.account.PaymentResultHandler;
import com.zenlaro.client.model.bean.account.result.AliPreparePay;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.lang.ref.WeakReference;

final class AliPayCallback implements OnDataLoadListener {
    final WeakReference activityRef;

    AliPayCallback(WeakReference ref) {
        activityRef = ref;
    }

    @Override
    public void onSuccess(Object obj) {
        AliPreparePay data = (AliPreparePay) obj;
        AliPayHelper.startAliPay(activityRef, data.data);
    }

    @Override
    public void onFailure(boolean isNetworkError, int err, String msg) {
        PaymentResultHandler.showError(msg);
    }
}
