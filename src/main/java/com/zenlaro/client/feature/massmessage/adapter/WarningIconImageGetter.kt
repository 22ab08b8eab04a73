package com.zenlaro.client.feature.massmessage.adapter

import android.graphics.drawable.Drawable
import android.text.Html
import com.zenlaro.client.R
import com.zenlaro.client.common.util.ResUtils

/**
 * Draws every image of a send-failure tip as the red warning icon, at its own size.
 */
class WarningIconImageGetter private constructor() : Html.ImageGetter {

    /**
     * The source is ignored, so every image tag in the tip gets this same icon.
     */
    override fun getDrawable(source: String?): Drawable {
        val drawable = ResUtils.getDrawable(R.drawable.warning_round_red)
        // Drawable bounds start empty; without this the icon would take no space in the text.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    companion object {
        /**
         * The constructor is private, so this shared instance is the only one.
         */
        val instance = WarningIconImageGetter()
    }
}
