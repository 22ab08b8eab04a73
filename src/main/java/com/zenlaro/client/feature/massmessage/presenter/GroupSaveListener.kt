package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.model.loader.OnDataLoadListener

/**
 * Routes save results to the group view through the presenter, so nothing reaches a view that is
 * not attached.
 */
class GroupSaveListener(private val presenter: MassMessageEditPresenterTypeGroup) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        presenter.runOnView(SaveSuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runOnView(SaveFailedAction(errorMessage))
    }
}
