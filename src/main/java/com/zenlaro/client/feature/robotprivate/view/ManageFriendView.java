/*
 * MVP view contract through which a presenter shows an empty state or adds friends one by one.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;

public interface ManageFriendView extends MvpView {
  void showEmptyView();

  void addFriend(RobotPrivate2Friend friend);
}
