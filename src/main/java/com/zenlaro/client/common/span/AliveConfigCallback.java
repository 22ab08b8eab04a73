/*
 * Second step of the alive-image flow. It takes the loaded configuration, then starts loading the
 * bitmap at data.data.imgUrl into the span's activity, handing the config on to the next callback.
 * A failed load shows nothing.
 */
package com.zenlaro.client.common.span;

import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AliveConfigCallback implements OnDataLoadListener {
    final AliveDialogSpan span;

    AliveConfigCallback(final AliveDialogSpan span) {
        this.span = span;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast expects the loader to deliver an AliveConfig; any other type throws
        // ClassCastException here.
        AliveConfig data = (AliveConfig) result;
        ImageLoader.loadBitmap(span.activity, data.data.imgUrl,
                new AliveImageCallback(this, data));
    }

    @Override
    public void onError(boolean isNetError, int code, String msg) {}
}
