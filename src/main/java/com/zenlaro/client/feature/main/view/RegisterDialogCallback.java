/*
 * Receives a loaded bitmap and, when it is usable, shows it in an ImageDialog with an inflated
 * footer holding text and a confirm button. On either path the activity ends up opening its
 * right-side drawer and refreshing the menu: at once when the dialog is skipped, or from
 * RegisterDialogDismissListener after the dialog closes.
 */
package com.zenlaro.client.feature.main.view;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.ImageDialog;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;

class RegisterDialogCallback implements ImageLoader.BitmapCallback {
  final MainActivity activity;

  RegisterDialogCallback(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap) {
    // With no image, or when activity.isCreated() is false, the dialog is skipped but the drawer
    // still opens, so the user ends up in the same state as after dismissing the dialog.
    if (bitmap == null || !activity.isCreated()) {
      activity.mDrawerLayout.openDrawer(Gravity.RIGHT);
      activity.refreshMenu();
      return;
    }

    final ImageDialog dialog = new ImageDialog(activity, bitmap);
    dialog.setSize(ResUtils.getDimensionPixelSize(R.dimen.x536), ResUtils.getDimensionPixelSize(R.dimen.x638));

    final View view = LayoutInflater.from(activity).inflate(R.layout.register_dialog_view, null);
    final TextView text = (TextView) view.findViewById(R.id.text);
    final TextView text2 = (TextView) view.findViewById(R.id.text2);
    final TextView confirm = (TextView) view.findViewById(R.id.confirm);

    text.setText(R.string.register_dialog_text1);
    // The layout's second text line is hidden because this dialog does not use it.
    text2.setVisibility(View.GONE);
    confirm.setText(R.string.register_dialog_confirm1);

    confirm.setOnClickListener(new RegisterDialogClickListener(this, dialog));

    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup
        .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    dialog.getRoot().addView(view, layoutParams);
    dialog.setOnDismissListener(new RegisterDialogDismissListener(this));
    dialog.show();
  }
}
