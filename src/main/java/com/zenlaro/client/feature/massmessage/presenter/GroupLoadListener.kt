/*
 * Forwards the outcome of a group data load to the edit presenter's view. Loaded data is wrapped
 * unchanged in SetGroupDataAction, and any failure, whatever its code or message, yields
 * ResetGroupAction.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.basekt.BaseLcePresenter.Companion.runOnView
import com.zenlaro.client.model.loader.OnDataLoadListener

class GroupLoadListener internal constructor(internal val presenter: MassMessageEditPresenterTypeGroup) : OnDataLoadListener {

        override fun onDataLoaded(data: Any) {
            runOnView(presenter, SetGroupDataAction(data))
        }

        override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
            runOnView(presenter, ResetGroupAction)
        }
    }
