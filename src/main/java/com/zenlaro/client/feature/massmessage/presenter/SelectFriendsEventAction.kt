/*
 * Carries a friend-selection event from the private presenter's EventBus handler to the view. When
 * run is called, the view receives the event's massMessageFriendData.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.MassMessageSelectFriendsEvent
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypePrivate

class SelectFriendsEventAction(private val event: MassMessageSelectFriendsEvent)
    : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypePrivate> {

    override fun run(view: MassMessageEditMvpViewTypePrivate) {
        view.updateMassMessageFriends(event.massMessageFriendData)
    }
}
