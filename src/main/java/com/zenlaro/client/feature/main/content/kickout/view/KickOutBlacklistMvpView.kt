/*
 * Lets the blacklist presenter hand a loaded blacklist to the view for display.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist

interface KickOutBlacklistMvpView : MvpView {
    fun updateKickOutBlacklist(data: KickOutBlacklist)
}
