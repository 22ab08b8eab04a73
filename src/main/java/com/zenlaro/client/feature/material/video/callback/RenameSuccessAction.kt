/*
 * After a rename succeeds, stops the view's refresh indicator and shows a success toast. It does
 * not reload the list itself.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

object RenameSuccessAction : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(view: MaterialVideoMvpView) {
        view.setRefreshing(false)
        UiUtils.showToast(R.string.material_video_rename_success)
    }
}
