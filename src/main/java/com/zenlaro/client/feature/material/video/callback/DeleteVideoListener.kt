/*
 * Maps the outcome of a video delete onto view actions. Success sends DeleteVideoSuccessAction,
 * and failure wraps the message in DeleteVideoFailedAction. The server flag and error code are
 * ignored.
 */
package com.zenlaro.client.feature.material.video.callback

import com.zenlaro.client.model.loader.OnDataLoadListener

class DeleteVideoListener(val presenter: MaterialVideoPresenter) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        presenter.runOnView(DeleteVideoSuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runOnView(DeleteVideoFailedAction(errorMessage))
    }
}
