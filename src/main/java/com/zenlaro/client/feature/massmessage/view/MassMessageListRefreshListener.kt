/*
 * On pull-to-refresh, clears the fragment's lastMid before calling loadData(true), so the reload
 * does not continue from the previous lastMid.
 */
package com.zenlaro.client.feature.massmessage.view

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MassMessageListRefreshListener(private val fragment: MassMessageListFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.run {
            lastMid = null
            loadData(true)
        }
    }
}
