/*
 * Forwards the adapter's sync toggle to the presenter's syncReply, together with the fragment's
 * current group id.
 */
package com.zenlaro.client.feature.main.content.statistics.all.fragment

import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllAdapter

class GroupSyncListener(private val mFragment: StatisticsAllFragment) : StatisticsAllAdapter.OnSyncListener {
    
    override fun doSync(sync: Boolean) {
        mFragment.presenter.syncReply(mFragment.mGid, sync)
    }
}
