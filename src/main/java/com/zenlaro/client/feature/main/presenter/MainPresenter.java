/*
 * Coordinates the main screen: first-launch handling, upgrade checks, starting the upgrade
 * service, opening the help and payment pages, loading user data, and routing weiyou: scheme links
 * to pages. User data arrives as UserDataEvent on the default EventBus. The presenter is
 * registered there between attachView and detachView and passes the data to the view only while it
 * is attached. Upgrade results are handled by UpgradeCallback.
 */
package com.zenlaro.client.feature.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.view.MainView;
import com.zenlaro.client.feature.upgrade.UpgradeService;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.UserData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPresenter extends MvpBasePresenter<MainView> {

  public void showUpgradeIfNeeded() {
    // Only on the first launch does the view receive onNoUpgrade, and then the flag is stored so
    // later launches skip this branch. getView is called with no attached check, so a view must be
    // attached here.
    if (PreferenceStore.isFirstLaunch()) {
      getView().onNoUpgrade();
      PreferenceStore.setFirstLaunch();
    }
  }

  public void checkUpgrade() {
    WeiyouApi.checkUpgrade(new UpgradeCallback(this));
  }

  public void startUpgradeService(Context context, Upgrade upgrade) {
    // Only the upgrade's version code and download URL are passed to the service, as intent
    // extras.
    Intent intent = new Intent(context, UpgradeService.class);
    intent.putExtra("versionCode", upgrade.versionCode);
    intent.putExtra("downloadUrl", upgrade.downloadUrl);
    context.startService(intent);
  }

  public void openHelpPage(Context context) {
    Navigator.openUrl(context, WebUrls.getHelpUrl());
  }

  public void initMainContent() {
    UserDataManager.loadUserData();
    UserDataManager.loadReplyNumConfig();
  }

  /**
   * These codes are used both as the payment page type and as the mode passed to
   * Navigator.openManageRobot.
   */
  private static final int TYPE_ROBOT = 0;
  private static final int TYPE_PLAIN = 1;
  private static final int TYPE_GROUP = 2;
  public void openBuyPage(Context context) {
    // The buy page always opens with TYPE_GROUP and a null third argument.
    UserDataManager.openPaymentPage(context, TYPE_GROUP, null);
  }

  public void handleSchemeUri(Context context, String uriStr) {
    // Returns early on a null or empty string, and below on any URI whose scheme is not exactly
    // weiyou.
    if (TextUtils.isEmpty(uriStr)) {
      return;
    }
    Uri uri = Uri.parse(uriStr);
    if (!TextUtils.equals(uri.getScheme(), "weiyou")) {
      return;
    }
    String host = uri.getHost();
    if (TextUtils.equals(host, "profile")) {
      UserDataManager.openAccountPage(context);
    } else if (TextUtils.equals(host, "buy")) {
      openBuyPage(context);
    } else if (TextUtils.equals(host, "robot")) {
      Navigator.openManageRobot(context, TYPE_ROBOT);
    } else if (TextUtils.equals(host, "addRobot")) {
      Navigator.openManageRobot(context, 1);
    } else if (TextUtils.equals(host, "addGroup")) {
      Navigator.openManageRobot(context, TYPE_GROUP);
    }
  }

  @Override
  public void attachView(MainView view) {
    super.attachView(view);
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe public void onEvent(UserDataEvent event) {
    if (!isViewAttached()) return;
    UserData userData = event.userData;
    getView().showUserData(userData);
  }
}
