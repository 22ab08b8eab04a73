/*
 * Close-button listener for the alive image dialog: a click dismisses that dialog. It also keeps a
 * reference to the AliveImageCallback that created it.
 */
package com.zenlaro.client.common.span;

import android.view.View;

import com.zenlaro.client.common.dialog.CloseableImageDialog;

class DismissClickListener implements View.OnClickListener {
    final AliveImageCallback parent;
    final CloseableImageDialog dialog;

    DismissClickListener(AliveImageCallback parent, CloseableImageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
