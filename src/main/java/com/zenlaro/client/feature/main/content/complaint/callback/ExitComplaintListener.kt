/*
 * Callback for a request that files a complaint about an Exit, and it reports each outcome through
 * ComplaintPresenter.runIfViewAttached.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.complaint.callback.ComplaintPresenter
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.loader.OnDataLoadListener

class ExitComplaintListener(private val presenter: ComplaintPresenter,
                            private val exit: Exit) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        // The response payload is ignored, and the view receives the Exit captured when this
        // listener was built.
        presenter.runIfViewAttached { view -> view.exitComplaintSuccess(exit) }
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runIfViewAttached {
            // The view argument is unused here, and the toast gets the complaint_failed resource
            // plus the server's errorMessage.
            UiUtils.showErrorToast(R.string.complaint_failed, errorMessage)
        }
    }
}
