/*
 * Tells the private edit view that a delete succeeded, passing along the detail data that its
 * DeleteListener was built with.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypePrivate

class DeleteSuccessAction(private val listener: DeleteListener)
    : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypePrivate> {
    override fun run(view: MassMessageEditMvpViewTypePrivate) {
        view.deleteMassMessageSuccess(listener.detailData)
    }
}
