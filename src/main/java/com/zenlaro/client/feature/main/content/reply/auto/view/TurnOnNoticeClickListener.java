package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import com.zenlaro.client.common.dialog.PaymentGuideDialog;

/**
 * Other button of the dialog shown when a rule that needs a reset is turned on: closes it, the
 * rule stays off.
 */
class TurnOnNoticeClickListener implements View.OnClickListener {
    final AutoReplyView view;
    final PaymentGuideDialog dialog;

    TurnOnNoticeClickListener(AutoReplyView view, PaymentGuideDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog. Unlike the pay button, no event is tracked and no page is
        // opened.
        dialog.dismiss();
    }
}
