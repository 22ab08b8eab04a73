/*
 * Extension helpers that turn HTML into styled text, either set on a TextView or returned as a
 * CharSequence, plus a short toast on Context. Each HTML helper calls the Html.fromHtml overload
 * that takes FROM_HTML_MODE_LEGACY on API 24 (N) and later, and the older overload without flags
 * below that.
 */
package com.zenlaro.client.common.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.TextView
import android.widget.Toast

fun TextView.setTextHTML(html: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(html)
    }
}

/**
 * Loads the string through ResUtils.getString before parsing, so htmlStrId must be a string
 * resource id and not raw text.
 */
fun TextView.setTextHTML(htmlStrId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(ResUtils.getString(htmlStrId), Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(ResUtils.getString(htmlStrId))
    }
}

fun TextView.setTextHTML(html: String, imageGetter: Html.ImageGetter, tagHandler: Html.TagHandler?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    } else {
        this.text = Html.fromHtml(html, imageGetter, tagHandler)
    }
}


/**
 * Returns the parsed text instead of assigning it, so callers can reuse or combine it; the image
 * getter and tag handler default to null.
 */
fun makeHtmlString(html: String, imageGetter: Html.ImageGetter? = null, tagHandler: Html.TagHandler? = null): CharSequence {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
        text
    } else {
        val text = Html.fromHtml(html,  imageGetter, tagHandler)
        text
    }
}


fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
