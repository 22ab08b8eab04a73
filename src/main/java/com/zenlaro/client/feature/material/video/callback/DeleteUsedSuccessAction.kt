/*
 * Turns on the video screen's refresh indicator after a used video is deleted.
 * DeleteUsedVideoListener dispatches it through the presenter.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

object DeleteUsedSuccessAction : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(view: MaterialVideoMvpView) {
        view.setRefreshing(true)
    }
}
