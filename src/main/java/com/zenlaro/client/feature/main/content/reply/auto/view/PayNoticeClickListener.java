package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.feature.main.UserDataManager;

/**
 * Pay button of the payment guide of a locked rule: opens the payment page, then closes the dialog.
 */
class PayNoticeClickListener implements View.OnClickListener {
    final AutoReplyView view;
    final PaymentGuideDialog dialog;

    PayNoticeClickListener(AutoReplyView view, PaymentGuideDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is tracked under its own name, apart from the turn-on notice dialog's pay button.
        UmengHelper.trackEvent("pay_notice_dialog_click_pay_btn");
        // position holds the payment mode the adapter bound
        UserDataManager.openPaymentPage(view.getContext(), view.position, view.group);
        // The dialog stays open until the payment page has been requested.
        dialog.dismiss();
    }
}
