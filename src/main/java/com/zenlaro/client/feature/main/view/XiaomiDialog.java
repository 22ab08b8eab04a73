/*
 * Transparent dialog that opens a fixed package if it is installed and otherwise downloads and
 * installs it. XiaomiInstallListener sets the clicked flag to ignore repeat taps.
 * XiaomiDownloadListener clears it when a download completes or fails.
 */
package com.zenlaro.client.feature.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

public class XiaomiDialog extends Dialog {
  /**
   * Package-private so the install and download listeners can read and reset it directly.
   */
  boolean clicked;
  private final String packageName = "com.jx.wsxm";

  private RelativeLayout layout;

  public XiaomiDialog(@NonNull Context context) {
    super(context, R.style.TransparentDialog);
    clicked = false;
    layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.xiaomi_dialog, null);
    ImageView closeView = (ImageView) layout.findViewById(R.id.close);
    closeView.setOnClickListener(new XiaomiDialogCloseListener(this));
    Button button = (Button) layout.findViewById(R.id.install);
    button.setText(ResUtils.getString(R.string.xiaomi_text_open));
    button.setOnClickListener(new XiaomiInstallListener(this, context));
    setContentView(layout);
  }

  /**
   * Returns true only if the package manager knows packageName; a NameNotFoundException leaves
   * packageInfo null, so the result is false.
   */
  final boolean isAppInstalled(Context context) {
    PackageInfo packageInfo = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      packageInfo = packageManager.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return packageInfo != null;
  }
}
