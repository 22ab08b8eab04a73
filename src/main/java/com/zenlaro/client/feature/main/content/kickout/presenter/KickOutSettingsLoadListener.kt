/*
 * Delivers loaded kick-out settings to the view of a KickOutMembersPresenter through
 * runViewAction. On success the data is cast to KickOutSettings. On failure default settings are
 * passed, and for one error code the server message is passed as well.
 */
package com.zenlaro.client.feature.main.content.kickout.presenter

import com.zenlaro.client.model.bean.kickout.KickOutSettings
import com.zenlaro.client.model.loader.OnDataLoadListener

class KickOutSettingsLoadListener(
    private val presenter: KickOutMembersPresenter
) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        runViewAction(presenter) { view ->
            view.updateKickOutSettings(data as KickOutSettings)
        }
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        runViewAction(presenter) { view ->
            view.updateKickOutSettings(KickOutSettings())
            if (errorCode == 4202) {
                // 错误码 4202 时提示服务器返回的信息
                view.updateGroupOwnerTip(errorMessage)
            }
        }
    }

}
