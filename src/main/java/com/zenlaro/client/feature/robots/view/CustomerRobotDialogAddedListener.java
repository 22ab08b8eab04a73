package com.zenlaro.client.feature.robots.view;

import android.view.View;

/**
 * The "added" view of the customer robot dialog: the friend is added, so the dialog closes.
 */
class CustomerRobotDialogAddedListener implements View.OnClickListener {

    final CustomerRobotDialog dialog;

    CustomerRobotDialogAddedListener(CustomerRobotDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; nothing is sent or saved from here.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
