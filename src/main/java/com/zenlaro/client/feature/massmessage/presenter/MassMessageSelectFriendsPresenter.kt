/*
 * Loads the friend list for picking mass-message recipients. BaseLcePresenter drives the load, and
 * this presenter only routes its params and listener to ApiClient.getFriendsMassMessage, without
 * using the pullToRefresh flag.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.basekt.BaseLcePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageSelectFriendsMvpView
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.massmessage.MassMessageFriend
import com.zenlaro.client.model.loader.OnDataLoadListener

class MassMessageSelectFriendsPresenter : BaseLcePresenter<MassMessageFriend, MassMessageSelectFriendsMvpView>() {

    override fun loadData(pullToRefresh: Boolean, params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        ApiClient.getFriendsMassMessage(params, listener)
    }
}
