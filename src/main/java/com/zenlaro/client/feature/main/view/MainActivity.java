/*
 * Runs the main screen: a title bar, a right-side menu drawer and a content area whose fragment is
 * swapped in by showFragment. At creation the presenter checks for upgrades, a changed version
 * code clears the stored access token, and the launch intent chooses between a post-registration
 * red packet dialog and opening the menu drawer. The presenter calls back into the MainView
 * methods to show an upgrade prompt or user data. That user data can lead to a one-time renew
 * card. Help pages are web views that can call showXiaomiDialog through the "AndroidFunction"
 * JavaScript bridge.
 */
package com.zenlaro.client.feature.main.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.AppInfo;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.menu.view.MenuFragment;
import com.zenlaro.client.feature.main.presenter.MainPresenter;
import com.zenlaro.client.feature.webview.WebUrls;
import com.zenlaro.client.feature.webview.view.WebViewFragment;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.RenewData;
import com.zenlaro.client.model.bean.userdata.UserData;

public class MainActivity extends BaseMvpActivity<MainView, MainPresenter> implements MainView {
  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.customer_service)
  ImageView mCustomerService;

  /**
   * Name of the page now shown, used to pair the analytics page-end and page-start calls and
   * returned by getPageTitle; it is null until showFragment first runs.
   */
  private String pageName;

  @NonNull
  @Override
  public MainPresenter createPresenter() {
    return newPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Binding must come before handleIntent, which uses mDrawerLayout.
    ButterKnife.bind(this);

    ((MainPresenter) presenter).showUpgradeIfNeeded();
    ((MainPresenter) presenter).checkUpgrade();

    checkVersion();

    handleIntent();
  }

  private void handleIntent() {
    // A "register" launch records the time and shows the red packet dialog instead of opening the
    // drawer. Either branch then posts the help runnable.
    if (getIntent().getBooleanExtra("register", false)) {
      PreferenceStore.setRegisterTime(System.currentTimeMillis());
      showRedPacketDialog();
    } else {
      mDrawerLayout.openDrawer(Gravity.RIGHT);
      refreshMenu();

      if (getIntent().getBooleanExtra("fromOpenVipSuccess", false)) {
        new AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title)
            .setMessage(Html.fromHtml(ResUtils.getString(R.string.open_vip_success_dialog_message)))
            .setPositiveButton(R.string.ok, null)
            .show();
      }
    }

    UiUtils.post(new ShowHelpRunnable(this));
  }

  public void showRedPacketDialog() {
    UmengHelper.trackEvent("red_packet_dialog_1_show");

    ImageLoader.loadBitmap(this, "http://assets.example/images/activities/hongbao/new_hb_bg1.png",
        new RegisterDialogCallback(this));
  }

  @Override
  public String getPageTitle() {
    return pageName;
  }

  @NonNull
  public MainPresenter newPresenter() {
    return new MainPresenter();
  }

  /**
   * Has the presenter rebuild the main content shown in the menu.
   */
  final void refreshMenu() {
    presenter.initMainContent();
  }

  @OnClick({R.id.customer_service, R.id.pay, R.id.help, R.id.menu})
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.customer_service:
        presenter.openHelpPage(this);
        break;
      case R.id.pay:
        UmengHelper.trackEvent("click_pay_button_in_titlebar");
        presenter.openBuyPage(this);
        break;
      case R.id.help:
        showHelp(false);
        break;
      case R.id.menu:
        mDrawerLayout.openDrawer(Gravity.RIGHT);
      default:
        break;
    }
  }

  @Override
  public void showUpgrade(final Upgrade upgrade, final boolean forceUpdate) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle(upgrade.title)
        .setMessage(upgrade.des)
        .setPositiveButton(R.string.upgrade_now, new UpgradeClickListener(this, upgrade, forceUpdate));

    if (forceUpdate) {
      builder.setCancelable(false);
    } else {
      builder.setNegativeButton(R.string.upgrade_next_time, null);
    }

    builder.show();
  }

  @Override
  public void onNoUpgrade() {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Forwards the result so permission requests made through PermissionsManager receive their
    // grant outcome.
    PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
  }

  /**
   * Loads the tutorial or help URL in a new web view fragment and registers this activity as
   * "AndroidFunction" so page script can reach showXiaomiDialog. It then clears the menu's
   * selection, since the shown page no longer matches a menu entry.
   */
  public void showHelp(boolean isTutorial) {
    final String title = getString(isTutorial ? R.string.tutorial : R.string.help_fragment_title);

    final WebViewFragment fragment = new WebViewFragment();

    final Bundle args = new Bundle();
    args.putString("url", WebUrls.getUrl(isTutorial));
    fragment.setArguments(args);
    fragment.addJavascriptInterface(this, "AndroidFunction");

    showFragment(title, title, fragment);

    MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
    menuFragment.clearSelection();
  }

  /**
   * Ends analytics for the previous page before starting the new one, so each page-start is paired
   * with one page-end.
   */
  public void showFragment(String title, String pageName, Fragment fragment) {
    UmengHelper.onPageEnd(this.pageName);
    this.pageName = pageName;
    UmengHelper.onPageStart(this.pageName);

    mTitle.setText(title);

    // The customer service icon shows only when the title matches the help title, as with
    // showHelp(false), and is hidden for the tutorial and other pages.
    mCustomerService.setVisibility(TextUtils.equals(title, getString(R.string.help_fragment_title)) ? View.VISIBLE : View.GONE);

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.content_fragment_container, fragment)
        .commit();
  }

  public void closeDrawer() {
    mDrawerLayout.closeDrawers();
  }

  /**
   * Back first closes an open drawer; otherwise it asks for confirmation, and only the OK button
   * runs the default back behaviour.
   */
  @Override
  public void onBackPressed() {
    if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
      mDrawerLayout.closeDrawers();
    } else {
      showExitDialog();
    }
  }

  private void showExitDialog() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.dialog_title)
        .setMessage(R.string.exit_confirm)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            MainActivity.super.onBackPressed();
          }
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  @Override
  public void showUserData(UserData userData) {
    showRenewCard(userData);
  }

  /**
   * Shows each renew promotion once. The message id is stored before the image loads, so an id
   * equal to the stored one returns early even if its earlier image load never finished.
   */
  public void showRenewCard(UserData userData) {
    RenewData promotionData = UserDataManager.getRenewData();
    if (promotionData == null) {
      Log.d("MainActivity", "renewData is null");
      return;
    }
    final String id = promotionData.msg_id;
    final String img = promotionData.img_url;
    final String url = promotionData.jump_url;

    if (TextUtils.equals(PreferenceStore.getLastPromotionMsgId(), id)) {
      return;
    }
    PreferenceStore.setLastPromotionMsgId(id);

    ImageLoader.loadBitmap(this, img, new RenewCardCallback(this, url));
  }

  private void checkVersion() {
    // The stored version is raised to the current one, so the reset runs once per upgrade. For
    // example, stored 5 and current 6 clears the token and stores 6, and the next start skips it.
    if (PreferenceStore.getLastVersion() < AppInfo.getVersionCode()) {
      // the app was updated since the last start: reset the stored access token
      PreferenceStore.setAccessToken("");
      PreferenceStore.setLastVersion(AppInfo.getVersionCode());
    }
  }

  /**
   * Reachable from help pages through the "AndroidFunction" bridge that showHelp registers.
   */
  @JavascriptInterface
  public void showXiaomiDialog() {
    // The page's script calls this on the web view's bridge thread; the dialog is shown on the UI
    // thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        XiaomiDialog dialog = new XiaomiDialog(MainActivity.this);
        UmengHelper.trackEvent("show_download_dialog");
        dialog.show();
      }
    });
  }
}
