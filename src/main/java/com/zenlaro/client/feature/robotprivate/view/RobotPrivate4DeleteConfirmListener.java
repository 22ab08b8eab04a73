/*
 * Runs the deletion once the user confirms in a dialog. It asks the owning fragment's presenter to
 * delete item under the fragment's current rid.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;

class RobotPrivate4DeleteConfirmListener implements DialogInterface.OnClickListener{
  final RobotPrivate4ReplyFragment owner;
  final RobotPrivate4Bean item;

  RobotPrivate4DeleteConfirmListener(RobotPrivate4ReplyFragment owner, RobotPrivate4Bean item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is not checked here, because RobotPrivate4ReplyFragment attaches this listener only as
    // the positive button.
    owner.getPresenter().deleteReply(owner.rid, item);
  }
}
