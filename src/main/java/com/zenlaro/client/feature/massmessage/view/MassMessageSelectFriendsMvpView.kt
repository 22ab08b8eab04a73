/*
 * View contract that adds nothing beyond MvpLceView's loading, content and error callbacks for
 * MassMessageFriend.
 */
package com.zenlaro.client.feature.massmessage.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.massmessage.MassMessageFriend

interface MassMessageSelectFriendsMvpView : MvpLceView<MassMessageFriend> {
}
