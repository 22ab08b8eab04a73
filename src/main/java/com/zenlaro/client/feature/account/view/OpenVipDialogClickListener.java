/*
 * Closes OpenVipActivity when any button of a dialog is pressed.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class OpenVipDialogClickListener implements DialogInterface.OnClickListener {
  final OpenVipActivity activity;

  OpenVipDialogClickListener(OpenVipActivity activity) {
    this.activity = activity;
  }

  /**
   * The which argument is ignored, so every dialog button finishes the activity.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
