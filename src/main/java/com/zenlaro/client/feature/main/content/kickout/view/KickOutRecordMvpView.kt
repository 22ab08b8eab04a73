/*
 * View contract through which a Mosby presenter hands a loaded KickOutMembers result to its
 * screen.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.zenlaro.client.model.bean.kickout.KickOutMembers

interface KickOutRecordMvpView : MvpView {

    fun updateKickOutMembers(data: KickOutMembers)
}
