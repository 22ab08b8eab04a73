/*
 * Shows an error toast that includes the server's message when deleting a video material fails.
 * The view argument is never touched.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

class DeleteVideoFailedAction(val errorMessage: String) : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(view: MaterialVideoMvpView) {
        UiUtils.showErrorToast(R.string.material_video_delete_failed, errorMessage)
    }
}
