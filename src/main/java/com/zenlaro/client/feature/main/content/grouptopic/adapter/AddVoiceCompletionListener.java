/*
 * Resets a voice message's playback state once its MediaPlayer finishes playing, by clearing the
 * message's playing flag and stopping and rewinding its AnimationDrawable.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.zenlaro.client.model.bean.grouptopic.Message;

class AddVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final GroupTopicAddAdapter adapter;
    final Message message;
    final AnimationDrawable drawable;

    AddVoiceCompletionListener(GroupTopicAddAdapter adapter,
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
        // Stopping alone leaves the animation on whatever frame it reached, so frame 0 is selected
        // to return the icon to its first image.
        drawable.selectDrawable(0);
    }
}
