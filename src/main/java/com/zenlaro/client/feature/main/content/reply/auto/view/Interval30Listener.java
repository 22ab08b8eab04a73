package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

/**
 * Confirms the interval limit dialog and puts the limit, 30, into the interval field.
 */
class Interval30Listener implements DialogInterface.OnClickListener {
    final AutoReplyView view;

    Interval30Listener(AutoReplyView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which button argument is ignored, so any button routed to this listener sets the
        // field to 30.
        view.mInterval.setText("30");
        // Puts the caret at the end, at offset 2 for "30".
        view.mInterval.setSelection(view.mInterval.length());
    }
}
