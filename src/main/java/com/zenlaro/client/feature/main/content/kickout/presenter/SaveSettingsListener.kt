/*
 * Handles the reply to a kick-out settings save for a KickOutMembersPresenter and keeps the
 * settings that were sent.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.zenlaro.client.R
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.model.bean.kickout.KickOutSettings
import com.zenlaro.client.model.loader.OnDataLoadListener

class SaveSettingsListener(private val presenter: KickOutMembersPresenter,
                           private val settings: KickOutSettings) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        // The view gets the stored settings, and the response data is ignored.
        runViewAction(presenter) { view -> view.updateKickOutSettings(settings) }
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        // On failure the view is not updated, and only an error toast is shown.
        runViewAction(presenter) { _ -> UiUtils.showErrorToast(R.string.set_failed, errorMessage) }
    }

}
