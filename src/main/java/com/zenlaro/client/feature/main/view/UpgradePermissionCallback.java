/*
 * Handles the result of the storage permission request started by UpgradeClickListener.
 */
package com.zenlaro.client.feature.main.view;

import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;

class UpgradePermissionCallback extends PermissionsResultAction {
  final UpgradeClickListener clickListener;

  UpgradePermissionCallback(UpgradeClickListener upgradeClickListener) {
    clickListener = upgradeClickListener;
  }

  @Override
  public void onGranted() {
    // With the permission granted, the presenter starts the upgrade service for the chosen
    // Upgrade, using the activity as context.
    clickListener.activity.getPresenter().startUpgradeService(clickListener.activity, clickListener.upgrade);
    // A forced update finishes the activity whether the permission is granted or denied, so the
    // activity never stays open past a forced prompt.
    if (clickListener.forceUpdate) {
      clickListener.activity.finish();
    }
  }

  @Override
  public void onDenied(String permission) {
    UiUtils.showToast(R.string.no_write_sdcard_permission);

    if (clickListener.forceUpdate) {
      clickListener.activity.finish();
    }
  }
}
