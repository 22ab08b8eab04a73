/*
 * Callback for a request that repeals a complaint about a Latest item, and it reports each outcome
 * through ComplaintPresenter.runIfViewAttached.
 */
package com.zenlaro.client.feature.main.content.complaint.callback

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.content.complaint.callback.ComplaintPresenter
import com.zenlaro.client.model.bean.complaint.latest.Latest
import com.zenlaro.client.model.loader.OnDataLoadListener

class LatestRepealListener(private val presenter: ComplaintPresenter,
                           private val latest: Latest) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        // The response payload is ignored, and the view receives the Latest captured when this
        // listener was built.
        presenter.runIfViewAttached { view -> view.latestRepealSuccess(latest) }
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runIfViewAttached {
            // The view argument is unused here, and the toast gets the complaint_repeal_failed
            // resource plus the server's errorMessage.
            UiUtils.showErrorToast(R.string.complaint_repeal_failed, errorMessage)
        }
    }
}
