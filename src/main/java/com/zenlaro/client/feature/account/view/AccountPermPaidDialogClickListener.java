/*
 * When any button of a dialog is pressed, asks the paid-permission fragment's host activity to
 * load the balance page.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;

class AccountPermPaidDialogClickListener implements DialogInterface.OnClickListener {
  final AccountPermPaidFragment fragment;

  AccountPermPaidDialogClickListener(AccountPermPaidFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The which argument is ignored. The fragment must be attached to an AccountActivity, because a
   * null host throws NullPointerException and any other host type throws ClassCastException.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ((AccountActivity) fragment.getActivity()).loadBalancePage();
  }
}
