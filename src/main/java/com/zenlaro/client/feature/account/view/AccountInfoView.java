/*
 * Contract that the account info screen implements: it shows user data or a message text, and it
 * hides the loading indicator.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface AccountInfoView extends MvpView {
  void showUserData(UserData userData);

  void showMessage(String s);

  void dismissLoading();
}
