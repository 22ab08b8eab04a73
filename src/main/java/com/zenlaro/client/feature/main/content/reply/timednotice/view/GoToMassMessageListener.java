/*
 * Dialog button handler that starts MassMessageActivity from the fragment's host activity. The
 * dialog and the index of the pressed button are ignored, so any button it is attached to behaves
 * the same.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenlaro.client.feature.massmessage.view.MassMessageActivity;

class GoToMassMessageListener implements DialogInterface.OnClickListener {
    final TimedNoticeReplyFragment fragment;

    GoToMassMessageListener(TimedNoticeReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(fragment.getActivity(), MassMessageActivity.class));
    }
}
