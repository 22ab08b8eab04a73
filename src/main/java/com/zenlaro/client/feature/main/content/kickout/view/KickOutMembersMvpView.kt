package com.zenlaro.client.feature.main.content.kickout.view

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.zenlaro.client.model.bean.kickout.KickOutSettings

/**
 * View of the kick-out rules page: shows the loaded settings and saves each rule's on/off switch.
 */
interface KickOutMembersMvpView : MvpView {

    fun updateKickOutSettings(data: KickOutSettings)

    /**
     * Shows the server's message in place of the robot's owner state.
     */
    fun updateGroupOwnerTip(tip: String)

    /**
     * One switch per rule. Triggers: admin 50, keyword 32, normal 31, scamper 20, as in
     * KickOutSettingHelper.
     */
    fun updateAdminKickOutOnOff(on: Boolean)

    fun updateKeywordKickOutOnOff(on: Boolean)

    fun updateNormalKickOutOnOff(on: Boolean)

    fun updateScamperKickOutOnOff(on: Boolean)
}
