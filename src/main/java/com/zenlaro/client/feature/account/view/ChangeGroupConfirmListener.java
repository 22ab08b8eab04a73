/*
 * Handles a dialog button by applying a list of ChangeGroup swaps to ChangeGroupActivity's state.
 * For each swap, it finds the ChangeGroupView rows whose old group id matches and exchanges their
 * old and new groups between allGroups and availableGroups. It then deletes those rows, refreshes
 * the permission data and asks the presenter to open main.
 */
package com.zenlaro.client.feature.account.view;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.account.presenter.ChangeGroupPresenter;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

class ChangeGroupConfirmListener implements DialogInterface.OnClickListener {
  final List groups;
  final ChangeGroupActivity activity;
  ChangeGroupConfirmListener(ChangeGroupActivity activity, List groups) {
    this.activity = activity;
    this.groups = groups;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // With nothing to apply, it returns before touching the activity, so no refresh or navigation
    // happens.
    if (ResUtils.isEmpty(groups)){
      return;
    }
    // Matched rows are collected and deleted only after both loops, so the child count and indices
    // read while scanning stay fixed.
    List<ChangeGroupView> changeGroups = new ArrayList<>();
    for (ChangeGroup group : (List<ChangeGroup>)groups){
      int count = activity.mGroupContainer.getChildCount();
      for (int i = 0; i < count; ++i){
        ChangeGroupView view = (ChangeGroupView) activity.mGroupContainer.getChildAt(i);
        Group oldGroup = view.getOldGroup();
        // The null check guards the gid read. TextUtils.equals itself accepts null strings.
        if (oldGroup != null && TextUtils.equals(oldGroup.gid, group.oldGid)){
          Group newGroup = view.getNewGroup();
          activity.allGroups.remove(oldGroup);
          activity.allGroups.add(newGroup);
          activity.availableGroups.remove(newGroup);
          activity.availableGroups.add(oldGroup);
          changeGroups.add(view);
        }
      }
    }
    for (ChangeGroupView view : changeGroups){
      activity.onDelete(view);
    }
    // Refresh and navigation still run when no row matched any swap.
    activity.requestPermData();
    ((ChangeGroupPresenter) activity.getPresenter()).openMain();
  }
}
