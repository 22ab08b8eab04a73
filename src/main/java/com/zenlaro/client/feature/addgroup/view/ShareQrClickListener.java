/*
 * When clicked, shares the customer QR code image through the Umeng social library. It wraps the
 * code's url in a UMImage tied to the activity and passes that to UmengHelper.shareImage.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;

class ShareQrClickListener implements View.OnClickListener {
    final AddGroupSuccessGuideActivity activity;
    final CustomerQrCode qrCode;

    ShareQrClickListener(AddGroupSuccessGuideActivity activity, CustomerQrCode qrCode) {
        this.activity = activity;
        this.qrCode = qrCode;
    }

    @Override
    public void onClick(View v) {
        UMImage image = new UMImage(activity, qrCode.url);
        UmengHelper.shareImage(activity, image);
    }
}
