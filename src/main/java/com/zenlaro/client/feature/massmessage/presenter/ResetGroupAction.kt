/*
 * Clears the group view by handing it a freshly constructed MassMessageGroupData; as an object it
 * holds no state and can be reused.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData

object ResetGroupAction : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypeGroup> {

    override fun run(view: MassMessageEditMvpViewTypeGroup) {
        val thisData = MassMessageGroupData()
        view.updateMassMessageGroup(thisData)
    }
}
