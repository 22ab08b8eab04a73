/*
 * Second step of saving a temp video. When the earlier load succeeds, it asks the API to add the
 * material video for the presenter's materialData mid and passes the result to
 * SaveTempVideoDataListener. If the earlier step fails, it shows a rename-failed toast instead.
 */
package com.zenlaro.client.feature.material.video.callback

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.loader.OnDataLoadListener

/**
 * Temp video saving workflow listener.
 *
 * Adds the temp video to the material list.
 */
internal class SaveTempVideoListener(val presenter: RenameEditClickListener) : OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        ApiClient.addMaterialVideo(presenter.materialData.mid, SaveTempVideoDataListener(this))
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        UiUtils.showToast(R.string.material_video_rename_failed)
    }
}
