/*
 * Turns on the video screen's refresh indicator once a video material is deleted.
 * DeleteVideoListener dispatches it through the presenter.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

object DeleteVideoSuccessAction : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(view: MaterialVideoMvpView) {
        view.setRefreshing(true)
    }
}
