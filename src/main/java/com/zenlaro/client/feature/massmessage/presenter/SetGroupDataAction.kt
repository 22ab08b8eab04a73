/*
 * Pushes a group's data into the group edit view when the action runs.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageGroup

class SetGroupDataAction(private val group: Any?) : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypeGroup> {

    override fun run(view: MassMessageEditMvpViewTypeGroup) {
        // The caller must pass a MassMessageGroup, because group is typed Any? and the as cast
        // throws for null or any other type.
        val thisData = (group as MassMessageGroup).data
        view.updateMassMessageGroup(thisData)
    }
}
