package com.zenlaro.client.basekt

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.loader.OnDataLoadListener

/**
 * Presenter of a load-content-error view: loadData shows the loading state, asks the subclass for
 * the data and shows the result or the error on the view, if one is still attached.
 */
abstract class BaseLcePresenter<M, V : MvpLceView<M>> : MvpBasePresenter<V>() {

    /**
     * Runs LoadDataAction only while a view is attached. Without a view the call does nothing.
     */
    fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>) {
        ifViewAttached(LoadDataAction(this, pullToRefresh, params))
    }

    /**
     * Fetches the data with params and reports to listener.
     */
    abstract fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener)

    /**
     * Runs action on the view; dropped when none is attached.
     */
    fun runOnView(action: (V) -> Unit) {
        ifViewAttached { action(it) }
    }

    companion object {
        /**
         * Lets Java callers that hold a ViewAction, not a Kotlin lambda, run on the view with the
         * same attached check.
         */
        fun <M, V : MvpLceView<M>> runOnView(presenter: BaseLcePresenter<M, V>, action: MvpBasePresenter.ViewAction<V>) {
            presenter.runOnView { action.run(it) }
        }
    }
}
