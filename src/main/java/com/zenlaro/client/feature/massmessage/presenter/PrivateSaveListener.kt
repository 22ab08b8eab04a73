/*
 * Turns the result of a private add or modify request into PrivateSaveSuccessAction or
 * PrivateSaveFailedAction, applied through the presenter while a view is attached.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.model.loader.OnDataLoadListener

class PrivateSaveListener(private val presenter: MassMessageEditPresenterTypePrivate)
    : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        presenter.applyToView(PrivateSaveSuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.applyToView(PrivateSaveFailedAction(errorMessage))
    }
}
