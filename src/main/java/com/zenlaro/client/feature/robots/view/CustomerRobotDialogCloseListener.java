/*
 * Dismisses the customer robot dialog it was built with when the close button is clicked.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

/**
 * Close button of the customer robot dialog.
 */
class CustomerRobotDialogCloseListener implements View.OnClickListener {

    final CustomerRobotDialog dialog;

    CustomerRobotDialogCloseListener(CustomerRobotDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
