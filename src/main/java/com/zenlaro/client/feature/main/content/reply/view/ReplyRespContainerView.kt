/*
 * Shows a list of reply responses inside a vertical panel, with a title, an "add" label and an
 * optional at-back checkbox. Each call to initRespDisplayContainer rebuilds the list. It inflates
 * one row per Resp and shows the one sub-view that matches the response's type code. When
 * editable, it routes the add, edit and delete clicks to the caller's single listener. Row edit
 * and delete buttons carry their index as a tag. findViewCached memoizes lookups of this panel's
 * own views, and clearViewCache drops them. Voice rows play audio through the shared AudioPlayer
 * and animate their icon, keeping the current animation in playingDrawable.
 */
package com.zenlaro.client.feature.main.content.reply.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.common.util.AudioPlayer
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespTypes
import com.zenlaro.client.model.bean.reply.Resp

/**
 * Panel view whose children come from reply_resp_container_view; the response rows are added at
 * runtime into resp_display_container.
 */
class ReplyRespContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lookup cache keyed by view id, filled by findViewCached. A lookup that returns null is
     * stored as null, so the next call for that id searches again.
     */
    private val viewCache: HashMap<Int, View> by lazy { HashMap<Int, View>() }

    init {
        // The two-argument inflate attaches the layout's children directly to this view, so
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.reply_resp_container_view, /* parent = */ this)

        orientation = LinearLayout.VERTICAL
        setBackgroundColor(ResUtils.getColor(R.color.common_color_ee))

        // setCompoundDrawables draws the drawable at its current bounds, so the bounds must be set
        // first; here the icon is drawn as an x24-by-x24 square left of the add text.
        val addBounds = ResUtils.getDimensionPixelSize(R.dimen.x24)
        val addDrawable = ResUtils.getDrawable( R.drawable.add)
        addDrawable.setBounds(0, 0, addBounds, addBounds)
        (findViewCached(R.id.resp_add) as TextView).setCompoundDrawables(addDrawable, null, null, null)
    }

    /**
     * Refers to the AudioPlayer object itself, so every instance of this view drives the same
     * player.
     */
    internal val mediaPlayerManager: AudioPlayer = AudioPlayer
    /**
     * Animation of the voice icon that is currently running. Voice click and completion handlers
     * set, start and stop it, and all voice rows of this view share it.
     */
    internal var playingDrawable: AnimationDrawable? = null
    /**
     * Reads the checkbox state that enableAtBack sets. The cast fails if the layout has no at_back
     * view.
     */
    val atBackChecked: Boolean
        get() = (findViewCached(R.id.at_back) as CheckBox).isChecked

    /**
     * Rebuilds the whole list, so calling it again with a changed list replaces every row. The
     * same listener serves the add label and every row's edit and delete buttons, so it must tell
     * them apart by view id and read the row index from the reply_tag_index tag.
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    @JvmOverloads
    fun initRespDisplayContainer(resps: List<Resp>, editable: Boolean, listener: OnClickListener?, respCountLimit: Int = 2,
                    title: String? = null, addText: String? = null) {
        /* reset resp add label */
        (findViewCached(R.id.resp_count_limit) as TextView).text = title ?: ResUtils.getFormattedString(R.string.reply_resp_title, respCountLimit)
        (findViewCached(R.id.resp_add) as TextView).text = addText ?: ResUtils.getString(R.string.reply_resp_add)

        /* add or remove resp add label */
        val respCount = ResUtils.sizeOf(resps)
        // The add label stays visible but is enabled only below the limit: with the default limit
        // of 2, one response leaves it enabled at full alpha, and two responses disable it at 0.54
        // alpha.
        if (editable) {
            (findViewCached(R.id.resp_add) as TextView).visibility = View.VISIBLE
            (findViewCached(R.id.resp_add) as TextView).isEnabled = respCount < respCountLimit
            (findViewCached(R.id.resp_add) as TextView).alpha = if (respCount < respCountLimit) 1.0f else 0.54f
            (findViewCached(R.id.resp_add) as TextView).setOnClickListener(listener)
        }
        else {
            (findViewCached(R.id.resp_add) as TextView).visibility = View.GONE
        }

        /* remove all resps */
        (findViewCached(R.id.resp_display_container) as LinearLayout).removeAllViews()

        /* render respond */
        for (i in 0 until respCount) {
            // Rows are matched to resps by position, and i is the index later stored as the tag.
            val resp = resps[i]

            // Inflating with a null root means the row's own root layout_* attributes are not
            // applied; addView then gives it default LinearLayout params.
            val view = LayoutInflater.from(context).inflate(R.layout.reply_resp_view, /* root = */ null)

            // Each listed type code shows exactly one of the five content views and hides the
            // other four.
            when (RespTypes.toTypeCode(resp)) {
                /* text */
                0 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    // Turns off single-line mode so long text wraps over several lines.
                    view.findViewById<TextView>(R.id.resp_text).isSingleLine = false
                    view.findViewById<TextView>(R.id.resp_text).text = resp.content
                }
                /* image */
                1 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    // For image responses, content holds the image source given to ImageLoader.
                    ImageLoader.load(
                            context,
                            view.findViewById<ImageView>(R.id.resp_image),
                            resp.content
                    )
                }
                /* voice */
                2 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    // Sets the icon background to the animation drawable, which the voice click
                    // handler later casts to AnimationDrawable.
                    view.findViewById<LinearLayout>(R.id.resp_voice).findViewById<ImageView>(R.id.voice_icon)
                            .setBackgroundResource(R.drawable.material_voice_icon_animation)
                    // Duration text gets a double-prime suffix, e.g. a size of 5 shows as "5″".
                    view.findViewById<TextView>(R.id.size).text = "${resp.size}″"
                    view.findViewById<TextView>(R.id.title).text = resp.content
                    // Only the voice box starts playback; the handler keeps this row's view so it
                    // can animate its icon.
                    view.findViewById<LinearLayout>(R.id.resp_voice).findViewById<LinearLayout>(R.id.voice_box)
                            .setOnClickListener(RespVoiceClickListener(view, resp))
                }
                /* video */
                4 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.VISIBLE

                    // Video rows show the thumb URL as a still image, not content.
                    ImageLoader.load(
                            context,
                            view.findViewById<FrameLayout>(R.id.resp_video).findViewById<ImageView>(R.id.resp_video_image),
                            resp.thumb
                    )
                    view.findViewById<FrameLayout>(R.id.resp_video).findViewById<ImageView>(R.id.play)
                            .setOnClickListener(VideoPlayClickListener(resp))
                }
                /* card */
                7 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.VISIBLE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    // A cardType of 1 picks the personal-card image and label; any other value
                    // gets the subscription-card ones.
                    view.findViewById<LinearLayout>(R.id.resp_card).findViewById<ImageView>(R.id.type_image)
                            .setBackgroundResource(if (resp.cardType == 1) R.drawable.ic_card_person_photo else R.drawable.ic_card_subscription_photo)
                    view.findViewById<LinearLayout>(R.id.resp_card).findViewById<TextView>(R.id.name).text = resp.content
                    view.findViewById<LinearLayout>(R.id.resp_card).findViewById<TextView>(R.id.type).text =
                            ResUtils.getString(if (resp.cardType == 1) R.string.reply_resp_edit_personal_card else R.string.reply_resp_edit_subscription_card)
                }
                /* file */
                6 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    // File, article-link and mini-program responses all reuse the text view, each
                    // with its own fixed prefix before the content.
                    view.findViewById<TextView>(R.id.resp_text).text = "(文件)${resp.content}"
                }
                /* article link */
                5 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    view.findViewById<TextView>(R.id.resp_text).text = "(图文链接)${resp.content}"
                }
                /* mini program */
                3 -> {
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_voice).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.resp_card).visibility = View.GONE
                    view.findViewById<FrameLayout>(R.id.resp_video).visibility = View.GONE

                    view.findViewById<TextView>(R.id.resp_text).text = "(小程序)${resp.content}"
                }
                else -> {
                    // Fallback for codes with no branch: shows the content as wrapping text. Only
                    // the text and image visibility is set here, so the voice, card and video
                    // views keep whatever the row layout gives them.
                    view.findViewById<TextView>(R.id.resp_text).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.resp_image).visibility = View.GONE

                    view.findViewById<TextView>(R.id.resp_text).isSingleLine = false
                    view.findViewById<TextView>(R.id.resp_text).text = resp.content
                }
            }

            /* handle edit & delete view */
            val actionContainerView = view.findViewById<View>(R.id.action_container)
            if (editable) {
                actionContainerView.visibility = View.VISIBLE
                // The tag carries the row's position in resps, so the shared listener knows which
                // response to edit or delete.
                view.findViewById<View>(R.id.resp_edit).setTag(R.id.reply_tag_index, i)
                view.findViewById<View>(R.id.resp_edit).setOnClickListener(listener)
                view.findViewById<View>(R.id.resp_delete).setTag(R.id.reply_tag_index, i)
                view.findViewById<View>(R.id.resp_delete).setOnClickListener(listener)
            }
            else {
                actionContainerView.visibility = View.GONE
            }

            /* hide bottom divider on last item */
            view.findViewById<View>(R.id.divider).visibility = if (i == respCount - 1) View.GONE else View.VISIBLE

            /* add resp view to container-view */
            (findViewCached(R.id.resp_display_container) as LinearLayout).addView(view)
        }
    }

    /**
     * Makes the checkbox visible only when called; until then it keeps its layout visibility.
     */
    fun enableAtBack(isAtBack: Boolean) {
        (findViewCached(R.id.at_back) as CheckBox).visibility = View.VISIBLE
        (findViewCached(R.id.at_back) as CheckBox).isChecked = isAtBack
    }

    /**
     * Returns the cached view for resId, or looks it up once under this view and caches the
     * result.
     */
    fun findViewCached(resId: Int): View? {
        val view = viewCache[resId]
        if (view != null) {
            return view
        }
        else {
            val realView = findViewById<View>(resId)
            viewCache[resId] = realView
            return realView
        }
    }

    /**
     * Cached views stay referenced until this is called, so it should follow any change that
     * replaces this panel's own child views.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Click handler for one voice row; it keeps that row's view and response so playback and icon
     * animation refer to the same row.
     */
    private inner class RespVoiceClickListener(private val parentView: View, private val resp: Resp) : OnClickListener {

        override fun onClick(v: View?) {
            // Plays resp.url. The completion callback rewinds the player to the start, stops the
            // manager and stops the current icon animation.
            mediaPlayerManager.play(resp.url, object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    if (mp != null) {
                        mp.pause()
                        mp.seekTo(0)
                    }
                    mediaPlayerManager.stop()

                    if (playingDrawable != null) {
                        playingDrawable!!.stop()
                    }

                    // If the manager still reports playing after stop(), the row's icon animation
                    // is restarted. Otherwise playingDrawable is cleared, but only in the case
                    // where the manager reports playing.
                    if (parentView != null && mediaPlayerManager.isPlaying) {
                        val icon = (parentView.findViewById<LinearLayout>(R.id.resp_voice)).findViewById<ImageView>(R.id.voice_icon)
                        icon.setBackgroundResource(R.drawable.material_voice_icon_animation)
                        playingDrawable = icon.background as AnimationDrawable
                        playingDrawable!!.start()
                    }
                    else {
                        if (mediaPlayerManager.isPlaying) {
                            if (playingDrawable != null && playingDrawable!!.isRunning) {
                                playingDrawable!!.stop()
                            }
                            playingDrawable = null
                        }
                    }
                }
            })

            // Checks that a player exists and reports playing. Only then is the voice icon
            // background switched to the animation and started.
            if (mediaPlayerManager.mediaPlayer?.isPlaying != null && mediaPlayerManager.isPlaying) {
                if (parentView != null) {
                    val icon = (parentView.findViewById<LinearLayout>(R.id.resp_voice)).findViewById<ImageView>(R.id.voice_icon)
                    icon.setBackgroundResource(R.drawable.material_voice_icon_animation)
                    playingDrawable = icon.background as AnimationDrawable
                    playingDrawable!!.start()
                }
            }
            else if (mediaPlayerManager.isPlaying) {
                if (playingDrawable != null && playingDrawable!!.isRunning) {
                    playingDrawable!!.stop()
                }
            }
        }
    }

    private inner class VideoPlayClickListener(private val resp: Resp) : OnClickListener {

        override fun onClick(v: View?) {
        }
    }
}
