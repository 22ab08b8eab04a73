/*
 * Mosby view action that tells a MassMessageListMvpView a delete succeeded, passing the mmid from
 * the callback's massMessageListData when it runs.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageListMvpView

class MmidViewAction(private val presenter:DeleteMassMessageCallback): MvpBasePresenter.ViewAction<MassMessageListMvpView> {
    override fun run(view: MassMessageListMvpView) {
        view.deleteMassMessageSuccess(presenter.massMessageListData.mmid)
    }
}
