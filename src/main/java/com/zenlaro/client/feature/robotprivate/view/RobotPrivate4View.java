/*
 * MVP content-loading view contract for RobotPrivate4 data, with callbacks for saving, changing
 * the status, confirming deletion and removing single RobotPrivate4Bean items.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;

public interface RobotPrivate4View extends MvpLceView<RobotPrivate4> {
  void updateStatus(RobotPrivate4Bean item);

  void onReplySaved(RobotPrivate4Bean item);

  void confirmDelete(RobotPrivate4Bean item);

  void deleteItem(RobotPrivate4Bean item);

  void refreshList();
}
