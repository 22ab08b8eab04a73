/*
 * Click listener for the dialog image. It wraps the config's image URL, not the loaded bitmap, in
 * a Umeng UMImage and passes it to UmengHelper.shareImage. The activity used is reached through
 * the chain of parent fields back to RequestConfigDialogListener.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.common.analytics.UmengHelper;

class ShareImageListener implements View.OnClickListener {
    final BitmapLoadCallback parent;

    ShareImageListener(BitmapLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        UMImage image = new UMImage(parent.parent.parent.targetActivity, parent.config.data.imgUrl);
        UmengHelper.shareImage(parent.parent.parent.targetActivity, image);
    }
}
