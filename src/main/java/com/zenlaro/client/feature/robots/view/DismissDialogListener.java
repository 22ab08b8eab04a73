/*
 * Close-button listener for the image dialog built in BitmapLoadCallback. A click only dismisses
 * that dialog and leaves the share listener on the image untouched.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import com.zenlaro.client.common.dialog.CloseableImageDialog;

class DismissDialogListener implements View.OnClickListener {
    final BitmapLoadCallback parent;
    final CloseableImageDialog dialog;

    DismissDialogListener(BitmapLoadCallback parent, CloseableImageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
