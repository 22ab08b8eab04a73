/*
 * Maps the outcome of a used-video delete onto view actions. Success sends
 * DeleteUsedSuccessAction, and failure wraps the message in DeleteUsedFailedAction. The server
 * flag and error code are ignored.
 */
package com.zenlaro.client.feature.material.video.callback

import com.zenlaro.client.model.loader.OnDataLoadListener

class DeleteUsedVideoListener(val presenter: MaterialVideoPresenter) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        presenter.runOnView(DeleteUsedSuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runOnView(DeleteUsedFailedAction(errorMessage))
    }
}
