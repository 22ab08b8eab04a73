/*
 * Left-button handler of the trial-ended payment dialog. It logs an analytics event, opens the
 * payment page with permission value 2 and no group, and then dismisses the dialog it was built
 * with.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.UserDataManager;

class FreePeriodDialogListener implements View.OnClickListener {

  final MenuFragment fragment;
  final PaymentGuideDialog dialog;

  FreePeriodDialogListener(MenuFragment fragment, PaymentGuideDialog pDialog) {
    this.fragment = fragment;
    this.dialog = pDialog;
  }

  @Override
  public void onClick(View v) {
    UmengHelper.trackEvent("pay_free_period_ended_dialog");

    UserDataManager.openPaymentPage(fragment.getActivity(), 2, null);
    dialog.dismiss();
  }
}
