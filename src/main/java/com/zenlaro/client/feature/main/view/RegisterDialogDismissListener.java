/*
 * Runs however the register dialog closes, and opens the activity's right drawer and refreshes its
 * menu through the callback's activity reference.
 */
package com.zenlaro.client.feature.main.view;

import android.content.DialogInterface;
import android.view.Gravity;

class RegisterDialogDismissListener implements DialogInterface.OnDismissListener {
  final RegisterDialogCallback callback;

  RegisterDialogDismissListener(RegisterDialogCallback registerDialogCallback) {
    callback = registerDialogCallback;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    callback.activity.mDrawerLayout.openDrawer(Gravity.RIGHT);
    callback.activity.refreshMenu();
  }
}
