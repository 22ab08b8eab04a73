/*
 * Click listener that forwards any click to the held activity's back handling.
 */
package com.zenlaro.client.feature.account.view

import android.app.Activity
import android.view.View

internal class BackClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
