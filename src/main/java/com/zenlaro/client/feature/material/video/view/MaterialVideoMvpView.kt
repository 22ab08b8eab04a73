package com.zenlaro.client.feature.material.video.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.material.Material

/**
 * Loading, content and error states for a single Material.
 */
interface MaterialVideoMvpView : MvpLceView<Material> {

    /**
     * Reloads the lists, as a pull-to-refresh when pullToRefresh is true.
     */
    fun setRefreshing(pullToRefresh: Boolean)

    /**
     * Turns the lists back on once a temporary video has been saved.
     */
    fun setViewEnabled(enabled: Boolean)
}
