/*
 * The screen is built as a SlidingTabView whose three pages are the members, record and blacklist
 * fragments. The pages live in the child fragment manager because they are nested inside this
 * fragment. The offscreen limit equals the tab count, so every page stays alive once created.
 */
package com.zenlaro.client.feature.main.content.kickout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseFragment
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem
import com.zenlaro.client.common.view.slidingtab.SlidingTabView
import com.zenlaro.client.feature.main.content.kickout.view.KickOutBlacklistFragment
import com.zenlaro.client.feature.main.content.kickout.view.KickOutMembersFragment
import com.zenlaro.client.feature.main.content.kickout.view.KickOutRecordFragment

/**
 * The kick-out screen of a group: tabs for the rules, the kick record and the blacklist. Each page
 * gets a copy of this fragment's arguments (group, trial, permId).
 */
class KickOutFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = SlidingTabView(activity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = createKickOutTabs()
        val itemView = view as SlidingTabView
        itemView.setTabs(childFragmentManager, items)
        // With three tabs the limit is 3, so all pages stay alive and switching tabs does not
        // recreate them or reload their data.
        itemView.setOffscreenPageLimit(ResUtils.sizeOf(items))
    }

    private fun createKickOutTabs(): List<SlidingTabItem> {
        val result = ArrayList<SlidingTabItem>()

        val fragment1 = KickOutMembersFragment()
        // Each page gets its own Bundle, so one page changing its arguments does not affect the
        // others.
        fragment1.arguments = Bundle(arguments)

        val fragment2 = KickOutRecordFragment()
        fragment2.arguments = Bundle(arguments)

        val fragment3 = KickOutBlacklistFragment()
        fragment3.arguments = Bundle(arguments)

        // The rules tab shows KickOutMembersFragment.
        result.add(SlidingTabItem(0, getString(R.string.kick_out_tab_rules), fragment1))
        result.add(SlidingTabItem(1, getString(R.string.kick_out_tab_record), fragment2))
        result.add(SlidingTabItem(2, getString(R.string.kick_out_tab_blacklist), fragment3))
        return result
    }
}
