/*
 * Shows a fixed rename-failed toast. Unlike the delete failure actions, it carries no server
 * message and leaves the refresh state unchanged.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

object RenameFailedAction : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(view: MaterialVideoMvpView) {
        UiUtils.showToast(R.string.material_video_rename_failed)
    }
}
