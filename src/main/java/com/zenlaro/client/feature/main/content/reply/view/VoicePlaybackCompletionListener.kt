/*
 * When playback finishes, stops and rewinds whichever animation the container holds as playing,
 * which the click listener recorded before starting the player.
 */
package com.zenlaro.client.feature.main.content.reply.view

import android.media.MediaPlayer

internal class VoicePlaybackCompletionListener(private val clickListener: RespVoiceClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        if (clickListener.container.playingDrawable != null) {
            clickListener.container.playingDrawable!!.stop()
            clickListener.container.playingDrawable!!.selectDrawable(0)
        }
    }
}
