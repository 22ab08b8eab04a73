/*
 * Image-tap handler for the renew card dialog. It dismisses the dialog and asks the activity's
 * presenter to handle the stored jumpUrl as a scheme URI, using the activity as context. Then it
 * logs the click.
 */
package com.zenlaro.client.feature.main.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.CloseableImageDialog;

class RenewCardConfirmListener implements View.OnClickListener {
  final RenewCardCallback parent;
  final CloseableImageDialog dialog;

  RenewCardConfirmListener(RenewCardCallback renewCardCallback, CloseableImageDialog renewCardDialog) {
    parent = renewCardCallback;
    dialog = renewCardDialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    parent.activity.getPresenter().handleSchemeUri(parent.activity, parent.jumpUrl);
    UmengHelper.trackEvent("click_renew_card_notice");
  }
}
