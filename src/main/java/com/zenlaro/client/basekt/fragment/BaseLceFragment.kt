/*
 * Base fragment for load-content-error screens, giving error text in the same form as the activity
 * base.
 */
package com.zenlaro.client.basekt.fragment

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.R
import com.zenlaro.client.basekt.BaseLcePresenter

abstract class BaseLceFragment<CV : android.view.View, M, V : MvpLceView<M>, P : BaseLcePresenter<M, V>> : MvpLceFragment<CV, M, V, P>() {

    override fun getErrorMessage(e: Throwable, pullToRefresh: Boolean): String {
        // For example, a failed pull-to-refresh shows the load_error string, a newline, then the
        // exception message.
        return this.getString(if (pullToRefresh) R.string.load_error else R.string.load_error_retry) + '\n' + e.message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
