/*
 * Handles the payment guide's left button: it opens the payment page with the adapter's group and
 * mode, then dismisses the dialog it was built with.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.UserDataManager;

class PaymentGuideClickListener implements View.OnClickListener {
  final AutoReplyAdapter adapter;

  final PaymentGuideDialog dialog;

  PaymentGuideClickListener(AutoReplyAdapter adapter, PaymentGuideDialog dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // mode is read at click time, so it carries initDisplayMode's result.
    UserDataManager.openPaymentPage(adapter.context, adapter.mode, adapter.group);
    dialog.dismiss();
  }
}
