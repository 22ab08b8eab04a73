/*
 * Handles a dialog button by asking the activity's presenter to open the main screen and then
 * finishing ChangeGroupActivity, in that order.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class ChangeGroupFinishListener implements DialogInterface.OnClickListener {
  final ChangeGroupActivity activity;
  ChangeGroupFinishListener(ChangeGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.getPresenter().openMain();
    activity.finish();
  }
}
