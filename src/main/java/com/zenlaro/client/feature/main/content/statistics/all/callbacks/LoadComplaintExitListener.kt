/*
 * Passes loaded complaint exit data to the view while one is attached; on failure the view keeps
 * what it already shows.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.zenlaro.client.model.loader.OnDataLoadListener

class LoadComplaintExitListener(private val presenter: StatisticsAllPresenter) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        // The data is passed untyped and is cast in ShowComplaintExitAction.
        presenter.runIfViewAttached(ShowComplaintExitAction(data))
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        // failures are ignored
    }
}
