/*
 * Image-tap listener for the alive dialog. It builds a share image from the config's url in the
 * span's activity and hands it to the share helper, reaching both through the AliveImageCallback
 * back-reference chain.
 */
package com.zenlaro.client.common.span;

import android.view.View;

import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.common.analytics.UmengHelper;

class ShareClickListener implements View.OnClickListener {
    final AliveImageCallback parent;

    ShareClickListener(AliveImageCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        UMImage umImage = new UMImage(parent.parent.span.activity,
                parent.config.data.imgUrl);
        UmengHelper.shareImage(parent.parent.span.activity, umImage);
    }
}
