/*
 * Makes the extra-slot part of the footer's remaining-count text a link that opens the payment
 * page for the adapter's group; it is drawn underlined in the common blue colour.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;

class AddLeftCountSpan extends ClickableSpan {
  final AutoReplyAdapter adapter;

  AddLeftCountSpan(AutoReplyAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // The page code depends on role: role 0 gives 2, a basic-permission role gives 8, and role 6
    // gives 9. Any other role does nothing. Role 0 is tested first, so it gets 2 whatever
    // isBasicPermission says.
    if (adapter.role == 0) {
      UserDataManager.openPaymentPage(adapter.context, 2, adapter.group);
    } else if (UserDataManager.isBasicPermission(adapter.role)) {
      UserDataManager.openPaymentPage(adapter.context, 8, adapter.group);
    } else if (adapter.role == 6) {
      UserDataManager.openPaymentPage(adapter.context, 9, adapter.group);
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(true);
    ds.setColor(ResUtils.getColor(R.color.common_blue_color));
  }
}
