package com.zenlaro.client.feature.main.view;

import com.maning.updatelibrary.b_2;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;

class XiaomiDownloadListener implements b_2.a_2 {
  final XiaomiInstallListener parent;

  XiaomiDownloadListener(XiaomiInstallListener xiaomiInstallListener) {
    parent = xiaomiInstallListener;
  }

  @Override
  public void a() {
    UiUtils.showToast(R.string.xiaomi_text_download_start);
  }

  @Override
  public void a(long total, long current) {

  }

  @Override
  public void a(String path) {
    parent.dialog.clicked = false;
    parent.dialog.dismiss();
    b_2.a(parent.context, path, new XiaomiDownloadToastListener(this));
  }

  @Override
  public void a(Exception e) {
    parent.dialog.clicked = false;
    parent.dialog.dismiss();
    UiUtils.showToast(R.string.xiaomi_text_download_failed);
  }
}
