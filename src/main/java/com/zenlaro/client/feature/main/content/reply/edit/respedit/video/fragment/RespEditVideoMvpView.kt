/*
 * Mosby MVP view contract through which a successfully added material video is reported.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.fragment

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.zenlaro.client.model.bean.material.MaterialData

interface RespEditVideoMvpView : MvpView {

    fun addMaterialVideoSuccess(material: MaterialData)
}
