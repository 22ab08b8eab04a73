/*
 * Dialog button listener that carries one Group. Because the button index is ignored, any button
 * it is set on opens the payment page for that group through UserDataManager, with targetActivity
 * as context and the argument 10.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.Group;

class GroupDialogListener implements DialogInterface.OnClickListener {
    final RobotsActivity activity;
    final RobotsActivity targetActivity;
    final Group group;

    GroupDialogListener(RobotsActivity activity, RobotsActivity targetActivity, Group group) {
        this.activity = activity;
        this.targetActivity = targetActivity;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserDataManager.openPaymentPage(targetActivity, 10, group);
    }
}
