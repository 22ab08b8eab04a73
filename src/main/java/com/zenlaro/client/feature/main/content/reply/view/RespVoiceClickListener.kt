/*
 * Toggles voice playback for one reply on tap, using the icon's running animation as the "playing"
 * state. A tap while animating stops the icon and the container's shared player. Otherwise, any
 * icon the container marks as playing is reset, this one starts and is recorded, and the reply's
 * url is played.
 */
package com.zenlaro.client.feature.main.content.reply.view

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenlaro.client.R
import com.zenlaro.client.model.bean.reply.Resp
import java.io.IOException

internal class RespVoiceClickListener(val container: ReplyRespContainerView, val respView: View, val resp: Resp) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val contentLayout = respView.findViewById<LinearLayout>(R.id.resp_voice)
        val voiceIcon = contentLayout.findViewById<ImageView>(R.id.voice_icon)
        val animationDrawable = voiceIcon.background as AnimationDrawable
        if (animationDrawable.isRunning) {
            animationDrawable.stop()
            // Rewinds to the first frame so the icon shows its idle image once stopped.
            animationDrawable.selectDrawable(0)
            container.mediaPlayerManager.stop()
        } else {
            if (container.playingDrawable != null) {
                container.playingDrawable!!.stop()
                container.playingDrawable!!.selectDrawable(0)
            }
            
            animationDrawable.start()
            container.playingDrawable = animationDrawable
            try {
                container.mediaPlayerManager.play(resp.url, VoicePlaybackCompletionListener(this))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            
        }
    }
}
