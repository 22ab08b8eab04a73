/*
 * Listener for a dialog button: on any press, it asks the activity to load groups again, passing
 * false to loadGroups.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final AddGroupActivity activity;

    DialogCancelListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadGroups(false);
    }
}
