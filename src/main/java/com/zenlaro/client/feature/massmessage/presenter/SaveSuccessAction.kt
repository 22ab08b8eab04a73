/*
 * Stateless group-save success action used by GroupSaveListener; one shared object tells the group
 * view its save succeeded.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup

object SaveSuccessAction : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypeGroup> {

    override fun run(view: MassMessageEditMvpViewTypeGroup) {
        view.saveMassMessageSuccess()
    }
}
