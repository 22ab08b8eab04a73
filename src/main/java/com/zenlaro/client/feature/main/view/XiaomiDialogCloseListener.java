/*
 * Dismisses the XiaomiDialog when its close icon is tapped, with no other effect.
 */
package com.zenlaro.client.feature.main.view;

import android.view.View;

class XiaomiDialogCloseListener implements View.OnClickListener {
  final XiaomiDialog dialog;

  XiaomiDialogCloseListener(XiaomiDialog xiaomiDialog) {
    dialog = xiaomiDialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
