/*
 * Contract for the free-permission screen: it must be able to show a permission prompt.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface AccountPermFreeView extends MvpView {
  void showPermissionPrompt();
}
