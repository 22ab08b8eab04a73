/*
 * Passes clicks from one bound view on to TimedNoticeReplyView.onClick. Because it extends the
 * debouncing listener, a burst of taps inside the debounce window reaches doClick only once.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener3 extends DebouncingOnClickListener {
    final TimedNoticeReplyView_ViewBinding binding;
    final TimedNoticeReplyView view;

    ReplyClickListener3(TimedNoticeReplyView_ViewBinding binding, TimedNoticeReplyView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
