/*
 * Shows the failure message as a view error, reusing the pull-to-refresh flag of the load that
 * failed.
 */
package com.zenlaro.client.basekt

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

class LoadErrorAction<M, V: MvpLceView<M>>(val loadAction: LoadDataListener<M, V>, val message: String) : MvpBasePresenter.ViewAction<V> {
    override fun run(view: V) {
        view.showError(Throwable(message), loadAction!!.loadAction.pullToRefresh)
    }
}
