/*
 * Logs the outcome of Meiqia SDK initialisation under the MQHelper tag; neither success nor
 * failure changes any state or retries.
 */
package com.zenlaro.client.common.analytics;

import android.util.Log;

import com.meiqia.core.callback.OnInitCallback;

final class MeiqiaInitCallback implements OnInitCallback {
    @Override
    public void onSuccess(String clientId) {
        Log.d("MQHelper", "Meiqia init onSuccess clientId=" + clientId);
    }

    @Override
    public void onFailure(int code, String message) {
        Log.d("MQHelper", "Meiqia init onFailure:" + code + "," + message);
    }
}
