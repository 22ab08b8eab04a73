/*
 * Contract for the group selection screen: it must show the groups it is given.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Groups;

public interface ChangeGroupSelectView extends MvpView {
  void showGroup(Groups groups);
}
