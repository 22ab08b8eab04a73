/*
 * Stateless action, so one shared object serves every successful private save; it tells the view
 * the save worked.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypePrivate

object PrivateSaveSuccessAction : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypePrivate> {

    override fun run(view: MassMessageEditMvpViewTypePrivate) {
        view.saveMassMessageSuccess()
    }
}
