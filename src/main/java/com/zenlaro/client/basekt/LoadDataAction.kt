/*
 * Shows the loading state on the view, then asks the presenter to load data, handing it the cache
 * map and a listener bound to this action.
 */
package com.zenlaro.client.basekt

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

class LoadDataAction<M, V: MvpLceView<M>>(val presenter: BaseLcePresenter<M, V>, val pullToRefresh: Boolean, private val cache: MutableMap<String, Any>) : MvpBasePresenter.ViewAction<V> {
    override fun run(view: V) {
        view.showLoading(pullToRefresh)
        presenter.loadData(pullToRefresh, cache, LoadDataListener(this))
    }
}
