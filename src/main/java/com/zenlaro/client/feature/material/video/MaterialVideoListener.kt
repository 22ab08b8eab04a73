package com.zenlaro.client.feature.material.video

import com.zenlaro.client.model.bean.material.MaterialData

/**
 * Taps in the video tables, each with the row's material.
 */
interface MaterialVideoListener {
    /**
     * Every tap passes the row's whole material rather than its position.
     */
    fun onDeleteClick(materialData: MaterialData)

    fun onFavClick(materialData: MaterialData)

    fun onTitleClick(materialData: MaterialData)

    fun onPlayClick(materialData: MaterialData)
}
