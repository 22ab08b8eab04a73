/*
 * MVP content-loading view contract for RobotPrivate2 data. Through it a presenter shows a friend,
 * the result of a group sync and counts, and adds, updates or removes single RobotPrivate2Bean
 * items.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;

/**
 * With RobotPrivate2 as the type argument of MvpLceView, setData on this view receives a
 * RobotPrivate2.
 */
public interface RobotPrivate2View extends MvpLceView<RobotPrivate2> {
  void showNoData();

  void showFriend(RobotPrivate2Friend rp2f);

  void showSyncResult(MultiSyncGroupResponse groups);

  /**
   * Both counts are passed as long values in a single call.
   */
  void setCounts(long succeedCount, long totalCount);

  void refreshList();

  void addItem(RobotPrivate2Bean item);

  void updateItem(RobotPrivate2Bean item);

  void deleteItem(RobotPrivate2Bean item);

  void onReplySaved(RobotPrivate2Bean item);

  void setLoading(boolean bool);
}
