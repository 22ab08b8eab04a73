/*
 * Shows a loaded bitmap in a non-cancelable CloseableImageDialog. Its close button only dismisses
 * the dialog, and tapping its image opens jumpUrl through the presenter. Showing the dialog logs
 * an analytics event.
 */
package com.zenlaro.client.feature.main.view;

import android.graphics.Bitmap;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;

class RenewCardCallback implements ImageLoader.BitmapCallback {
  final MainActivity activity;
  final String jumpUrl;

  RenewCardCallback(MainActivity mainActivity, String url) {
    activity = mainActivity;
    jumpUrl = url;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap) {
    // Nothing is shown or logged when the image failed to load or the activity is no longer
    // created.
    if (bitmap == null || !activity.isCreated()) {
      return;
    }
    final CloseableImageDialog dialog = new CloseableImageDialog(activity, bitmap);
    dialog.setSize(ResUtils.getDimensionPixelSize(R.dimen.x540), ResUtils.getDimensionPixelSize(R.dimen.y745));
    // The back key and outside taps do not close the dialog, so only the two click listeners below
    // dismiss it.
    dialog.setCancelable(false);

    dialog.getCloseButton().setOnClickListener(new RenewCardCloseListener(this, dialog));
    dialog.getImage().setOnClickListener(new RenewCardConfirmListener(this, dialog));

    dialog.show();
    UmengHelper.trackEvent("show_renew_card_notice");
  }
}
