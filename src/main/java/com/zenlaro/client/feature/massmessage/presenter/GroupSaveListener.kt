/*
 * Routes the outcome of a group mass-message save to the group edit view as a success or failure
 * action, using BaseLcePresenter's runOnView helper.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.basekt.BaseLcePresenter.Companion.runOnView
import com.zenlaro.client.model.loader.OnDataLoadListener

class GroupSaveListener(private val presenter: MassMessageEditPresenterTypeGroup) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        runOnView(presenter, SaveSuccessAction)
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        runOnView(presenter, SaveFailedAction(errorMessage))
    }
}
