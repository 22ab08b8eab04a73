/*
 * Turns the result of a private delete request into a success or failure view action, applied
 * through the presenter only while a view is attached.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypePrivate
import com.zenlaro.client.model.loader.OnDataLoadListener

class DeleteListener(private val presenter: MassMessageEditPresenterTypePrivate,
                     val detailData: MassMessageDetailDataTypePrivate) : OnDataLoadListener {

    /**
     * The response data is ignored; DeleteSuccessAction reads detailData back from this listener
     * to name the deleted entry.
     */
    override fun onDataLoaded(data: Any) {
        presenter.applyToView(DeleteSuccessAction(this))
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.applyToView(DeleteFailedAction(errorMessage))
    }
}
