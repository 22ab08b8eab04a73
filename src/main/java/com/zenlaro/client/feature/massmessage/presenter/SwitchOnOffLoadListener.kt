/*
 * Handles the result of a mass-message on/off switch request. Success hands the view the listData
 * and position captured at construction through switchOnOffMassMessageSuccess. Failure shows an
 * error toast with the server message.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.model.bean.massmessage.MassMessageListData
import com.zenlaro.client.model.loader.OnDataLoadListener

class SwitchOnOffLoadListener(private val presenter:MassMessageListPresenterTypePrivate,
                              val listData: MassMessageListData,
                              val position: Int):OnDataLoadListener {
    override fun onDataLoaded(data: Any) {
        // Shows the requested status (passed in as position) on the listData captured when this
        // listener was created.
        presenter.runOnView { view ->
            view.switchOnOffMassMessageSuccess(listData,position)
        }

    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        presenter.runOnView { UiUtils.showErrorToast(R.string.mass_message_delete_failed, errorMessage) }
    }
}
