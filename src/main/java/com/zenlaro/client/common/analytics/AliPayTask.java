/*
 * Runs the Alipay SDK checkout on the worker thread started by AliPayHelper. It passes
 * resultStatus and memo from the returned map to AliPayResultRunnable through UiUtils.post.
 */
package com.zenlaro.client.common.analytics;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.account.result.AliPreparePayData;

import java.lang.ref.WeakReference;
import java.util.Map;

final class AliPayTask implements Runnable {
    final WeakReference activityRef;
    final AliPreparePayData data;

    AliPayTask(WeakReference ref, AliPreparePayData preparePayData) {
        activityRef = ref;
        data = preparePayData;
    }

    @Override
    public void run() {
        // If the activity has already been collected, the task ends without posting any result, so
        // the user sees neither success nor error.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        Activity activity = (Activity) activityRef.get();
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(data.orderInfo, true);
        String resultStatus = result.get("resultStatus");
        String memo = result.get("memo");

        UiUtils.post(new AliPayResultRunnable(this, resultStatus, memo));
    }
}
