/*
 * Receives the bitmap of a loaded QR image and shows it in an ImageDialog, provided the activity
 * is still alive. A tips panel is added whose confirm button closes the dialog through
 * KnownClickListener.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.ImageDialog;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;

class QrLoadCallback implements ImageLoader.BitmapCallback {
    final AddGroupSuccessGuideActivity activity;

    QrLoadCallback(AddGroupSuccessGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Nothing is shown for a null bitmap or when activity.isCreated() is false, so a load that
        // finishes at the wrong time opens no dialog.
        if (bitmap != null && activity.isCreated()) {
            ImageDialog dialog = new ImageDialog(activity, bitmap);
            dialog.setSize(ResUtils.getDimensionPixelSize(R.dimen.x536),
                    ResUtils.getDimensionPixelSize(R.dimen.x638));
            View tipsView = LayoutInflater.from(activity).inflate(R.layout.register_dialog_view, null);
            TextView know = (TextView) tipsView.findViewById(R.id.confirm);
            know.setOnClickListener(new KnownClickListener(this, dialog));

            // The tips view spans the full dialog width and is anchored to the bottom of the
            // dialog's root layout.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            dialog.getRoot().addView(tipsView, layoutParams);
            dialog.show();
        }
    }
}
