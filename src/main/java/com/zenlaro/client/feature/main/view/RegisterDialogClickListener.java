/*
 * Confirm-button handler for the register dialog. It records an analytics event and dismisses the
 * dialog, which fires RegisterDialogDismissListener to open the drawer and refresh the menu.
 */
package com.zenlaro.client.feature.main.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.ImageDialog;

class RegisterDialogClickListener implements View.OnClickListener {
  final RegisterDialogCallback callback;
  final ImageDialog dialog;

  RegisterDialogClickListener(RegisterDialogCallback registerDialogCallback, ImageDialog imageDialog) {
    callback = registerDialogCallback;
    dialog = imageDialog;
  }

  @Override
  public void onClick(View view) {
    UmengHelper.trackEvent("red_packet_dialog_1_create");
    dialog.dismiss();
  }
}
