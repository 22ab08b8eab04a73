/*
 * Contract the menu presenter uses to hand loaded UserData to the view.
 */
package com.zenlaro.client.feature.main.menu.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface MenuView extends MvpView {
  void showUserData(UserData userData);
}
