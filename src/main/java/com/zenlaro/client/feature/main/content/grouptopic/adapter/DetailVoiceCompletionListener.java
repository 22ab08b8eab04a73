/*
 * Performs the same end-of-playback reset as AddVoiceCompletionListener, but its constructor takes
 * a GroupTopicDetailAdapter: it marks the message as not playing and halts its AnimationDrawable.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.zenlaro.client.model.bean.grouptopic.Message;

class DetailVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final GroupTopicDetailAdapter adapter;
    final Message message;
    final AnimationDrawable drawable;

    DetailVoiceCompletionListener(GroupTopicDetailAdapter adapter,
                                   Message message,
                                   AnimationDrawable drawable) {
        this.adapter = adapter;
        this.message = message;
        this.drawable = drawable;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        message.playing = false;
        drawable.stop();
        // Without rewinding to frame 0, the icon would stay on the last frame shown when playback
        // ended.
        drawable.selectDrawable(0);
    }
}
