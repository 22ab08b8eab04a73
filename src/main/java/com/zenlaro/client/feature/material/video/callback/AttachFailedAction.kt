/*
 * A view action that reports a failed video attachment as an error toast, built from a fixed
 * string plus the given message; it does not use the view.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

internal class AttachFailedAction(private val message: String) : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(it: MaterialVideoMvpView) {
        UiUtils.showErrorToast(R.string.material_video_attach_add_failed, message)
    }
}
