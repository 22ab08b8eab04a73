package com.zenlaro.client.feature.main.view;

import android.widget.Toast;

import com.maning.updatelibrary.b_2;

class XiaomiDownloadToastListener implements b_2.b_3 {
  final XiaomiDownloadListener parent;

  XiaomiDownloadToastListener(XiaomiDownloadListener newParent) {
    this.parent = newParent;
  }

  @Override
  public void a() {
    Toast.makeText(parent.parent.context, "正在安装程序", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void a(Exception e) {
    Toast.makeText(parent.parent.context, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
  }
}
