/*
 * Dialog button handler for an upgrade offer. It requests external storage write permission when
 * that permission is not already held. UpgradePermissionCallback then starts the upgrade or
 * reports the denial, reading the activity, the upgrade and forceUpdate from this listener.
 */
package com.zenlaro.client.feature.main.view;

import android.content.DialogInterface;

import com.anthonycr.grant.PermissionsManager;
import com.zenlaro.client.model.bean.upgrade.Upgrade;

class UpgradeClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  final Upgrade upgrade;
  final boolean forceUpdate;

  UpgradeClickListener(MainActivity mainActivity, Upgrade newUpgrade, boolean update) {
    activity = mainActivity;
    upgrade = newUpgrade;
    forceUpdate = update;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new UpgradePermissionCallback(this));
  }
}
