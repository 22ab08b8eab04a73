/*
 * Receives the result of an exit complaint request and turns it into a view action. The presenter
 * runs that action only while a view is attached.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.loader.OnDataLoadListener

class ExitComplaintLoadListener(private val presenter: StatisticsAllPresenter,
                                val exit: Exit) : OnDataLoadListener {

    /**
     * The response data is dropped; ShowExitAction reads the exit stored on this listener instead.
     */
    override fun onDataLoaded(data: Any) {
        presenter.runIfViewAttached(ShowExitAction(this))
    }

    override fun onDataLoadFailed(isServerError: Boolean,
                                  errorCode: Int,
                                  errorMessage: String) {
        // The server message is passed on so that the toast can show it.
        presenter.runIfViewAttached(ComplaintFailedAction(errorMessage))
    }
}
