/*
 * A stateless view action that turns the material video view back on when it runs.
 */
package com.zenlaro.client.feature.material.video.callback

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.material.video.view.MaterialVideoMvpView

internal object EnableViewAction : MvpBasePresenter.ViewAction<MaterialVideoMvpView> {
    override fun run(it: MaterialVideoMvpView) {
        it.setViewEnabled(true)
    }
}
