package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

/**
 * Confirms the interval limit dialog and puts the limit, 2000, into the interval field.
 */
class Interval2000Listener implements DialogInterface.OnClickListener {
    final AutoReplyView view;

    Interval2000Listener(AutoReplyView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.mInterval.setText("2000");
        // Puts the caret after the last digit, at offset 4 for "2000", so typing continues at the
        // end.
        view.mInterval.setSelection(view.mInterval.length());
    }
}
