/*
 * Handles the confirm button in the tips view of the QR image dialog. It records an analytics
 * event and then dismisses the dialog.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.ImageDialog;

class KnownClickListener implements View.OnClickListener {

    final QrLoadCallback callback;
    final ImageDialog dialog;

    KnownClickListener(QrLoadCallback callback, ImageDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The event is sent before the dialog is dismissed, so each accepted tap is counted even
        // as the dialog closes.
        UmengHelper.trackEvent("red_packet_dialog_2_known");
        dialog.dismiss();
    }
}
