/*
 * Receives the result of an exit repeal request and turns it into a view action. The presenter
 * runs that action only while a view is attached.
 */
package com.zenlaro.client.feature.main.content.statistics.all.callbacks

import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.loader.OnDataLoadListener

class ExitRepealListener(private val presenter: StatisticsAllPresenter,
                         val exit: Exit) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        // The response data is dropped; ShowExitRepealAction reads the exit stored on this
        // listener instead.
        presenter.runIfViewAttached(ShowExitRepealAction(this))
    }

    override fun onDataLoadFailed(isServerError: Boolean,
                                  errorCode: Int,
                                  errorMessage: String) {
        // The server message is passed on so that the repeal failure toast can show it.
        presenter.runIfViewAttached(RepealFailedAction(errorMessage))
    }
}
