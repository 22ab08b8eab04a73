/*
 * Handles a dialog button by only asking the presenter to open the main screen. Unlike
 * ChangeGroupFinishListener, it leaves ChangeGroupActivity running.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class ChangeGroupRefreshListener implements DialogInterface.OnClickListener {
  final ChangeGroupActivity activity;
  ChangeGroupRefreshListener(ChangeGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.getPresenter().openMain();
  }
}
