/*
 * Click listener that dismisses the ImageDialog it was constructed with whenever the view it is
 * attached to is tapped.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import com.zenlaro.client.common.dialog.ImageDialog;

class DismissDialogListener implements View.OnClickListener {
    final AddGroupActivity activity;
    final ImageDialog dialog;

    DismissDialogListener(AddGroupActivity activity, ImageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
