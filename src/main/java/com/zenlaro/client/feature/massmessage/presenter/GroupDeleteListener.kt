/*
 * Receives the result of a group mass-message delete request and turns it into a view action on
 * the edit presenter. On success the deleted group goes back to the view, and on failure an error
 * toast shows the server message.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.basekt.BaseLcePresenter.Companion.runOnView
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypeGroup
import com.zenlaro.client.model.loader.OnDataLoadListener

class GroupDeleteListener internal constructor(internal val presenter: MassMessageEditPresenterTypeGroup, internal val group: MassMessageDetailDataTypeGroup) : OnDataLoadListener {

        override fun onDataLoaded(data: Any) {
            runOnView(presenter, GroupDeleteSuccessAction(this))
        }

        override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
            runOnView(presenter, ShowGroupDeleteFailedToast(errorMessage))
        }
    }
