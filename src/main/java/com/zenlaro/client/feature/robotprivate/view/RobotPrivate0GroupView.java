/*
 * MVP view contract through which a presenter hands a whole list of RobotPrivate0Group entries to
 * the screen.
 */
package com.zenlaro.client.feature.robotprivate.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import java.util.List;

public interface RobotPrivate0GroupView extends MvpView {
  void showGroups(List<RobotPrivate0Group> groups);
}
