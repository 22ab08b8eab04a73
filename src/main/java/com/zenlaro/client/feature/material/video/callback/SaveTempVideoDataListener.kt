package com.zenlaro.client.feature.material.video.callback

import com.zenlaro.client.model.loader.OnDataLoadListener

/**
 * Temp video saving complete listener.
 *
 * Reports the result of adding the temp video to the material list.
 */
internal class SaveTempVideoDataListener(private val owner: SaveTempVideoListener) : OnDataLoadListener {
    /**
     * Success re-enables the view through the outer presenter, two levels up from this listener.
     */
    override fun onDataLoaded(data: Any) {
        owner.presenter.presenter.runOnView(EnableViewAction)
    }

    /**
     * The server's error message is passed on so the view can show it next to the fixed text.
     */
    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        owner.presenter.presenter.runOnView(AttachFailedAction(errorMessage))
    }
}
