/*
 * Forwards a debounced click on a bound view to CheckInReplyView.onClick, passing the clicked view
 * so the view's handler can tell which control fired.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInReplyClickListener3 extends DebouncingOnClickListener {

    final CheckInReplyView_ViewBinding binding;
    final CheckInReplyView view;

    CheckInReplyClickListener3(final CheckInReplyView_ViewBinding binding, final CheckInReplyView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // Reached only when the base class lets the click through, so taps arriving before it
        // re-enables are dropped.
        this.view.onClick(v);
    }

}
