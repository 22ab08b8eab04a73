/*
 * Forwards the refresh layout's load-more gesture to the fragment as a pull-to-refresh reload.
 */
package com.zenlaro.client.feature.massmessage.view

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class MassMessageListLoadMoreListener(private val fragment: MassMessageListFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.loadData(true)
    }

}
