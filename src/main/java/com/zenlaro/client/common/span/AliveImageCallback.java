/*
 * Final step of the alive-image flow. It shows the loaded bitmap in a non-cancelable closeable
 * dialog sized from the x540 and y619 dimensions. The close button is wired to dismiss and a tap
 * on the image is wired to share.
 */
package com.zenlaro.client.common.span;

import android.graphics.Bitmap;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.alive.AliveConfig;

class AliveImageCallback implements ImageLoader.BitmapCallback {
    final AliveConfigCallback parent;
    final AliveConfig config;

    AliveImageCallback(final AliveConfigCallback parent, final AliveConfig config) {
        this.parent = parent;
        this.config = config;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap or a finishing activity skips the dialog, since a window shown over a
        // closing activity can fail.
        if (bitmap != null && !parent.span.activity.isFinishing()) {
            final CloseableImageDialog dialog = new CloseableImageDialog(parent.span.activity, bitmap);
            dialog.setSize(ResUtils.getDimensionPixelSize(R.dimen.x540),
                    ResUtils.getDimensionPixelSize(R.dimen.y619));
            // Outside touches no longer close it, but back still does, because
            // CloseableImageDialog dismisses on back by itself.
            dialog.setCancelable(false);
            dialog.getCloseButton().setOnClickListener(
                    new DismissClickListener(this, dialog));
            dialog.getImage().setOnClickListener(new ShareClickListener(this));
            dialog.show();
        }

    }
}
