/*
 * Stores the loaded private function config on the fragment and then refreshes its robot info, so
 * the refresh uses the new config.
 */
package com.zenlaro.client.feature.robots.view

import com.zenlaro.client.model.bean.robotprivate.PersonFuncConfig
import com.zenlaro.client.model.loader.OnDataLoadListener

class RequestPrivateFuncConfigListener(private val fragment: RobotsPrivateFragment) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        fragment.personFuncConfig = (data as PersonFuncConfig).data
        fragment.refreshRobotInfo()
    }

    /**
     * Failures are ignored, and the fragment keeps its previous config.
     */
    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
    }
}
