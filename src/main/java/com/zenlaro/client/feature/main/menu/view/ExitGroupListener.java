/*
 * Positive-button handler for the dialog MenuFragment shows for action code 8. It opens the
 * change-group exception screen through UserDataManager for the group it captured, passing the
 * fixed value -2.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.Group;

class ExitGroupListener implements DialogInterface.OnClickListener {

  final MenuFragment fragment;
  final Group group;

  ExitGroupListener(MenuFragment fragment, Group group) {
    this.fragment = fragment;
    this.group = group;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UserDataManager.openChangeGroupExceptionActivity(fragment.getContext(), -2, group);
  }
}
