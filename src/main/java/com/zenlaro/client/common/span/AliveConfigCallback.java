package com.zenlaro.client.common.span;

import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.listener.OnDataLoadListener;

class AliveConfigCallback implements OnDataLoadListener<AliveConfig> {
    final AliveDialogSpan span;

    AliveConfigCallback(final AliveDialogSpan span) {
        this.span = span;
    }

    @Override
    public void onSuccess(AliveConfig data) {
        ImageLoader.loadBitmap(span.activity, data.data.imgUrl,
                new AliveImageCallback(this, data));
    }

    @Override
    public void onError(boolean isNetError, int code, String msg) {}
}
