/*
 * Contract the main presenter drives: offer an upgrade that may be forced, show loaded UserData,
 * or report that no upgrade is available.
 */
package com.zenlaro.client.feature.main.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface MainView extends MvpView {
  void showUpgrade(Upgrade upgrade, boolean forceUpdate);

  void showUserData(UserData userData);

  void onNoUpgrade();
}
