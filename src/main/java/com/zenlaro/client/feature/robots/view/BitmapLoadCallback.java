/*
 * Last step of the config flow: once the bitmap arrives, it is shown in a fixed-size dialog that
 * the user cannot cancel. The close button dismisses the dialog and the image starts a share of
 * the config's image URL.
 */
package com.zenlaro.client.feature.robots.view;

import android.graphics.Bitmap;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.alive.AliveConfig;

class BitmapLoadCallback implements ImageLoader.BitmapCallback {
    final AliveConfigCallback parent;
    final AliveConfig config;

    BitmapLoadCallback(AliveConfigCallback parent, AliveConfig config) {
        this.parent = parent;
        this.config = config;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Nothing is shown for a null bitmap or when the activity is already finishing, so a
        // failed load or a closing screen gets no dialog.
        if (bitmap != null && !parent.parent.targetActivity.isFinishing()) {
            CloseableImageDialog dialog = new CloseableImageDialog(parent.parent.targetActivity, bitmap);
            dialog.setSize(ResUtils.getDimensionPixelSize(R.dimen.x540), ResUtils.getDimensionPixelSize(R.dimen.y619));
            // Back presses and outside taps leave the dialog open, so the close-button listener
            // set below is the dismiss path wired here.
            dialog.setCancelable(false);
            dialog.getCloseButton().setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.getImage().setOnClickListener(new ShareImageListener(this));
            dialog.show();
        }
    }
}
