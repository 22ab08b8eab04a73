/*
 * Close-button handler for the renew card dialog; it only dismisses the dialog and neither follows
 * the link nor logs a click.
 */
package com.zenlaro.client.feature.main.view;

import android.view.View;

import com.zenlaro.client.common.dialog.CloseableImageDialog;

class RenewCardCloseListener implements View.OnClickListener {
  final RenewCardCallback parent;
  final CloseableImageDialog dialog;

  RenewCardCloseListener(RenewCardCallback renewCardCallback, CloseableImageDialog renewCardDialog) {
    parent = renewCardCallback;
    dialog = renewCardDialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
