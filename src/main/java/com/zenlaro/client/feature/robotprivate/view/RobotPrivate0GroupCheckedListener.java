package com.zenlaro.client.feature.robotprivate.view;

import android.text.Html;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

/**
 * Keeps the selection within availableCount. Each check uses one slot and each uncheck gives one
 * back.
 */
class RobotPrivate0GroupCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RobotPrivate0GroupEditActivity activity;
  final CheckBox checkBox;

  RobotPrivate0GroupCheckedListener(RobotPrivate0GroupEditActivity activity, CheckBox checkBox) {
    this.activity = activity;
    this.checkBox = checkBox;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The tag must hold the row's group. Any other tag type throws ClassCastException.
    RobotPrivate0Group group = (RobotPrivate0Group) buttonView.getTag();
    if (isChecked) {
      if (activity.availableCount == 0) {
        // With no slots left the box is unchecked again. CompoundButton does not call this
        // listener for a change made inside it, so no slot is returned.
        checkBox.setChecked(false);
        return;
      } else {
        activity.selectedNames.add(group.gid);
        activity.availableCount--;
      }
    } else {
      activity.selectedNames.remove(group.gid);
      activity.availableCount++;
    }
    // Refreshes the tip text with the remaining slot count after every change.
    activity.mTips.setText(Html.fromHtml(ResUtils.getFormattedString(
        R.string.robot_private_0_add_groups_tips, activity.availableCount)));
  }
}
