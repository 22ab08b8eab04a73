/*
 * Positive-button listener for the prompt RobotsPrivateItemView shows when it has no robot id. It
 * opens robot management from the item's context with the argument 1.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.DialogInterface;

import com.zenlaro.client.common.util.Navigator;

class NeedRobotDialogListener implements DialogInterface.OnClickListener {
    final RobotsPrivateItemView itemView;

    NeedRobotDialogListener(RobotsPrivateItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Navigator.openManageRobot(itemView.getContext(), 1);
    }
}
