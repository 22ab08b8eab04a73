/*
 * Install-button handler for XiaomiDialog. It launches the package when it is installed; otherwise
 * it logs an analytics event and downloads the package's APK, with XiaomiDownloadListener handling
 * the result.
 */
package com.zenlaro.client.feature.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.maning.updatelibrary.InstallUtils;
import com.zenlaro.client.common.analytics.UmengHelper;

class XiaomiInstallListener implements View.OnClickListener {
  final XiaomiDialog dialog;
  final Context context;

  XiaomiInstallListener(XiaomiDialog xiaomiDialog, Context cxt) {
    dialog = xiaomiDialog;
    context = cxt;
  }

  @Override
  public void onClick(View view) {
    // clicked stays true until a download completes or fails, so taps during a download are
    // ignored; the launch path never resets it.
    if (dialog.clicked) {
      return;
    }
    dialog.clicked = true;
    if (dialog.isAppInstalled(context)) {
      PackageManager packageManager = context.getPackageManager();
      Intent intent = packageManager.getLaunchIntentForPackage("com.jx.wsxm");
      dialog.dismiss();
      context.startActivity(intent);
    } else {
      UmengHelper.trackEvent("click_download_btn");
      String url = "http://cdn.assets.example/apk/xiaomi.apk";
      String fileName = "xiaomi";
      new InstallUtils(context, url, fileName, new XiaomiDownloadListener(this)).downloadAPK();
    }
  }
}
