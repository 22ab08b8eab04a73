/*
 * When any dialog button is pressed, reports the change-group result to owner's listener and
 * passes view and false.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class ChangeGroupDialogClickListener implements DialogInterface.OnClickListener {
  final ChangeGroupView owner;

  final ChangeGroupView view;

  ChangeGroupDialogClickListener(ChangeGroupView owner, ChangeGroupView view) {
    this.owner = owner;
    this.view = view;
  }

  /**
   * The which argument is ignored, so every button has the same effect. owner.listener must be
   * non-null here or the call throws NullPointerException.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.listener.onChangeGroup(view, false);
  }
}
