/*
 * Download callback for the package's APK. It shows a toast when the download starts. On
 * completion or failure it resets the dialog's clicked flag and dismisses the dialog.
 */
package com.zenlaro.client.feature.main.view;

import com.maning.updatelibrary.InstallUtils;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;

class XiaomiDownloadListener implements InstallUtils.DownloadCallBack {
  final XiaomiInstallListener parent;

  XiaomiDownloadListener(XiaomiInstallListener xiaomiInstallListener) {
    parent = xiaomiInstallListener;
  }

  @Override
  public void onStart() {
    UiUtils.showToast(R.string.xiaomi_text_download_start);
  }

  @Override
  public void onLoading(long total, long current) {

  }

  @Override
  public void onComplete(String path) {
    // Resetting clicked lets the same dialog instance accept a new tap if it is shown again.
    parent.dialog.clicked = false;
    parent.dialog.dismiss();
    // Passes the downloaded file path to InstallUtils for installation;
    // XiaomiDownloadToastListener receives the outcome.
    InstallUtils.installAPK(parent.context, path, new XiaomiDownloadToastListener(this));
  }

  @Override
  public void onFail(Exception e) {
    parent.dialog.clicked = false;
    parent.dialog.dismiss();
    UiUtils.showToast(R.string.xiaomi_text_download_failed);
  }
}
