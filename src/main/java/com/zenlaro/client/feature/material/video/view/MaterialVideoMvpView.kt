package com.zenlaro.client.feature.material.video.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.material.Material

/**
 * Loading, content and error states for a single Material.
 */
interface MaterialVideoMvpView : MvpLceView<Material>
