/*
 * Listener passed to the share panel opened by UmengHelper.share2. Each share stage (start,
 * result, error or cancel) is only logged under the UmengHelper tag, so no share outcome reaches
 * the user or the caller.
 */
package com.zenlaro.client.common.analytics;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA media) {
        Log.d("UmengHelper", "share onStart:" + media);
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        Log.d("UmengHelper", "share onResult:" + media);
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable error) {
        Log.d("UmengHelper", "share onError:" + media + " error:" + error);
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        Log.d("UmengHelper", "share onCancel:" + media);
    }
}
