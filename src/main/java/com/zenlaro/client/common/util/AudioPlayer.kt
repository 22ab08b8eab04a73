package com.zenlaro.client.common.util

import android.media.AudioManager
import android.media.MediaPlayer
import java.io.IOException

/**
 * The one voice player of the app: starting a clip stops the one playing before.
 */
object AudioPlayer {

    var mediaPlayer: MediaPlayer? = null
        private set

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    /**
     * Plays url from the start once it is prepared; listener is told when the clip ends.
     */
    @Throws(IOException::class)
    fun play(url: String, listener: MediaPlayer.OnCompletionListener) {
        // Releasing the previous player first keeps at most one player alive.
        stop()
        val player = MediaPlayer()
        // Stored before preparing, so stop() can release a player that is still preparing.
        mediaPlayer = player
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player.setOnCompletionListener(listener)
        // Playback has to wait for the async prepare; calling start before it would fail.
        player.setOnPreparedListener { it.start() }
        player.setDataSource(url)
        player.prepareAsync()
    }

    fun stop() {
        val player = mediaPlayer ?: return
        // Cleared before release, so isPlaying never queries a released player.
        mediaPlayer = null
        player.reset()
        player.release()
    }
}
