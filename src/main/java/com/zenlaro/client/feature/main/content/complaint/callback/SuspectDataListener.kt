/*
 * Connects the suspect loader to the view: success wraps the payload in SuspectDataAction, and
 * failure sends EmptySuspectAction. The failure flag, code and message go unused.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.zenlaro.client.model.loader.OnDataLoadListener

class SuspectDataListener(private val presenter: ComplaintPresenter) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        presenter.runIfViewAttached(SuspectDataAction(data))
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runIfViewAttached(EmptySuspectAction)
    }
}
