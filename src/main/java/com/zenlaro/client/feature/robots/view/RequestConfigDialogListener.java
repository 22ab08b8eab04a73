/*
 * Dialog button listener that starts the config request. AliveConfigCallback and then
 * BitmapLoadCallback follow, and both reach the activity through this object's targetActivity
 * field.
 */
package com.zenlaro.client.feature.robots.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.ApiClient;

class RequestConfigDialogListener implements DialogInterface.OnClickListener {
    final RobotsActivity activity;
    final RobotsActivity targetActivity;

    RequestConfigDialogListener(RobotsActivity activity, RobotsActivity targetActivity) {
        this.activity = activity;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ApiClient.getAliveConfig(new AliveConfigCallback(this));
    }
}
