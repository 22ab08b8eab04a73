/*
 * Runs when the config request started by RequestConfigDialogListener returns. On success it casts
 * the response to AliveConfig and starts loading the bitmap at data.imgUrl. It passes the config
 * on to BitmapLoadCallback, which shows the result.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.annotation.NonNull;

import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AliveConfigCallback implements OnDataLoadListener {
    final RequestConfigDialogListener parent;

    AliveConfigCallback(RequestConfigDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(@NonNull Object rawResponse) {
        // The cast throws ClassCastException if the listener is handed a response of any other
        // type.
        AliveConfig config = (AliveConfig) rawResponse;
        ImageLoader.loadBitmap(parent.targetActivity, config.data.imgUrl, new BitmapLoadCallback(this, config));
    }

    @Override
    public void onFailure(boolean isNoNetwork, int errorCode, @NonNull String errorString) {

    }
}
