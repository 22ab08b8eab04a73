package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.UserDataManager;

/**
 * Pay button of the dialog shown when a rule that needs a reset is turned on.
 */
class PayButtonClickListener implements View.OnClickListener {
    final AutoReplyView view;
    final PaymentGuideDialog dialog;

    PayButtonClickListener(AutoReplyView view, PaymentGuideDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This event name differs from the pay notice dialog's, so the two dialogs are counted
        // apart.
        UmengHelper.trackEvent("turn_on_notice_dialog_click_pay_btn");
        // position and group are read from the bound row at click time, not when the dialog was
        // built.
        UserDataManager.openPaymentPage(view.getContext(), view.position, view.group);
        dialog.dismiss();
    }
}
