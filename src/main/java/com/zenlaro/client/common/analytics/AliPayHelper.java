/*
 * Starts an Alipay payment in two steps: requestAliPay asks the server, through PayApi, to prepare
 * the order, and AliPayCallback then calls startAliPay with the prepared data.
 */
package com.zenlaro.client.common.analytics;

import android.app.Activity;

import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.bean.account.result.AliPreparePayData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AliPayHelper {
    private static final String ALIPAY_SUCCESS_CODE = "9000";

    public static void requestAliPay(WeakReference<Activity> activityRef, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("pay_type", "ALIAPP");
        PayApi.payWithAlipay(map, new AliPayCallback(activityRef));
    }

    static void startAliPay(WeakReference<Activity> activityRef, AliPreparePayData data) {
        // payV2 in AliPayTask returns only when the payment flow ends, so each payment gets a new
        // thread of its own.
        new Thread(new AliPayTask(activityRef, data)).start();
    }
}
