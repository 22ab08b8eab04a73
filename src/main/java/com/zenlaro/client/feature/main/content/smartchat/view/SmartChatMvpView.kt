/*
 * View contract that extends Mosby's loading, content and error view for SmartChat data, and adds
 * one callback for a successful set.
 */
package com.zenlaro.client.feature.main.content.smartchat.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.settings.SmartChat

interface SmartChatMvpView : MvpLceView<SmartChat> {

    fun setSmartChatSuccess()

}
