/*
 * Receives the server's reply to a WeChat pay request. Success forwards the prepared payment data
 * to WeChatPayHelper.sendPayRequest; failure shows the server message through
 * PaymentResultHandler.
 */
package com.zenlaro.client.common.analytics;

import com.zenlaro.client.feature.account.PaymentResultHandler;
import com.zenlaro.client.model.bean.account.result.WXPreparePay;
import com.zenlaro.client.model.callback.OnDataLoadListener;

final class WeChatPayCallback implements OnDataLoadListener {
    @Override
    public void onSuccess(Object obj) {
        WXPreparePay data = (WXPreparePay) obj;
        WeChatPayHelper.sendPayRequest(data.data);
    }

    @Override
    public void onFailure(boolean isNetworkError, int err, String msg) {
        PaymentResultHandler.showError(msg);
    }
}
