/*
 * Reports a rename started from RenameViewClickListener, reaching the presenter through that
 * listener. On failure it shows a fixed toast and drops the server's message.
 */
package com.zenlaro.client.feature.material.video.callback

import com.zenlaro.client.model.loader.OnDataLoadListener

class RenameDataListener(private val parent: RenameViewClickListener) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        parent.presenter.runOnView(RenameSuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        parent.presenter.runOnView(RenameFailedAction)
    }
}
