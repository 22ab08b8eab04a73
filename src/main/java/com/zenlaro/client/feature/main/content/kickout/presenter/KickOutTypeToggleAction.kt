/*
 * Turns a switch event into the matching on/off update on a KickOutMembersMvpView, packaged as a
 * Mosby ViewAction.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.view.SwitchItemViewEvent
import com.zenlaro.client.feature.main.content.kickout.view.KickOutMembersMvpView

class KickOutTypeToggleAction(private val toggleGroup: SwitchItemViewEvent) : MvpBasePresenter.ViewAction<KickOutMembersMvpView> {

    override fun run(view: KickOutMembersMvpView) {
        // Dispatch goes by the switch's view id and passes its checked state. An id outside the
        // four kick-out toggles matches no branch, and the view is left unchanged.
        when (toggleGroup.id) {
            R.id.admin_kick_out_toggle -> view.updateAdminKickOutOnOff(toggleGroup.checked)
            R.id.keyword_kick_out_toggle -> view.updateKeywordKickOutOnOff(toggleGroup.checked)
            R.id.normal_kick_out_toggle -> view.updateNormalKickOutOnOff(toggleGroup.checked)
            R.id.scamper_kick_out_toggle -> view.updateScamperKickOutOnOff(toggleGroup.checked)
        }
    }

}
