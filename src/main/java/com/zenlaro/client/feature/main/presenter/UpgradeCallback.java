/*
 * Decides whether to show the upgrade prompt from the result of checkUpgrade. Type 0 shows
 * nothing. Type 2 shows the prompt with true as the second flag. Any other type shows it with
 * false, but only when its version code differs from the cached one, which is then stored.
 */
package com.zenlaro.client.feature.main.presenter;

import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class UpgradeCallback implements OnDataLoadListener {

  final MainPresenter presenter;

  UpgradeCallback(MainPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    if (!presenter.isViewAttached()) return;
    Upgrade upgrade = (Upgrade) data;
    if (upgrade.upgradeType == 0) {
      // do nothing
    } else if (upgrade.upgradeType == 2) {
      presenter.getView().showUpgrade(upgrade, true);
    } else {
      int r = PreferenceStore.getCachedVersionCode();
      // Caching the version code means a prompt of this kind appears once per version: a later
      // check that returns the same version code shows nothing.
      if (r != upgrade.versionCode) {
        PreferenceStore.setCachedVersionCode(upgrade.versionCode);
        presenter.getView().showUpgrade(upgrade, false);
      }
    }
  }

  @Override
  public void onFailure(boolean fromCache, int code, String message) {
  }
}
