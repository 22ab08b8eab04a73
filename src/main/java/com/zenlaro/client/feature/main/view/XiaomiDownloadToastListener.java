/*
 * Reports the outcome of the install step as a short toast. It reaches the context through
 * parent.parent, which is the XiaomiInstallListener. The failure toast appends the exception's
 * toString.
 */
package com.zenlaro.client.feature.main.view;

import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;

class XiaomiDownloadToastListener implements InstallUtils.InstallCallBack {
  final XiaomiDownloadListener parent;

  XiaomiDownloadToastListener(XiaomiDownloadListener newParent) {
    this.parent = newParent;
  }

  @Override
  public void onSuccess() {
    Toast.makeText(parent.parent.context, "正在安装程序", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFail(Exception e) {
    Toast.makeText(parent.parent.context, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
  }
}
