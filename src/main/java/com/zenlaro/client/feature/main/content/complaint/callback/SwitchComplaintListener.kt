/*
 * Callback for a request that sets the complaint switch. isChecked records the requested state,
 * and the listener passes itself to the success or failure action, which reads that state back.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.zenlaro.client.model.loader.OnDataLoadListener

class SwitchComplaintListener(private val presenter: ComplaintPresenter, val isChecked: Boolean) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        presenter.runIfViewAttached(SwitchSuccessAction(this))
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runIfViewAttached(SwitchFailedAction(this, errorMessage))
    }
}
