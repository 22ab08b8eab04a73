/*
 * Base activity for load-content-error screens. It registers itself with a lifecycle helper from
 * creation until destruction. It reports page start and end to analytics around each resume and
 * pause, and it builds the error text shown when a load fails.
 */
package com.zenlaro.client.basekt.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenlaro.client.R
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.common.analytics.UmengHelper
import com.zenlaro.client.common.util.ActivityLifecycleHelper

abstract class BaseLceActivity<CV : View, M, V : MvpLceView<M>, P : BaseLcePresenter<M, V>> : MvpLceActivity<CV, M, V, P>() {
    private var isRunning: Boolean = false

    // Page name reported to analytics: the title text if the screen has one
    private fun getPageName(): String {
        val titleV = findViewById<View>(R.id.title)
        return if (titleV != null && titleV is TextView) {
            (titleV as TextView).text.toString()
        } else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRunning = true
        ActivityLifecycleHelper.addActivity(this)
    }

    override fun onResume() {
        super.onResume()
        UmengHelper.onResume(this)
        UmengHelper.onPageStart(getPageName())
    }

    override fun onPause() {
        super.onPause()
        UmengHelper.onPause(this)
        // The page name is read again here, so a title changed while the screen is resumed is
        // reported under its new text.
        UmengHelper.onPageEnd(getPageName())
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        ActivityLifecycleHelper.removeActivity(this)
    }

    override fun getErrorMessage(e: Throwable, pullToRefresh: Boolean): String {
        // A pull-to-refresh failure gets the load_error text and any other failure gets
        // load_error_retry; the exception message follows on a new line, and a null message
        // appends "null".
        return this.getString(if (pullToRefresh) R.string.load_error else R.string.load_error_retry) + '\n' + e.message
    }
}
