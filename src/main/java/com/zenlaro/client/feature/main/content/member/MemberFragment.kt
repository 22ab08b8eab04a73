/*
 * Builds a member screen as a four-tab SlidingTabView whose child fragments each get their own
 * copy of this fragment's arguments. The tabs show all, inactive, invited and exited members, and
 * the exited tab is an auto-reply list selected by an extra int argument. Once the view exists,
 * the tabs are attached through the child fragment manager, every page is kept loaded, and a true
 * setAdmin argument moves the pager to the first tab.
 */
package com.zenlaro.client.feature.main.content.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseFragment
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem
import com.zenlaro.client.common.view.slidingtab.SlidingTabView
import com.zenlaro.client.feature.main.content.member.all.view.MemberAllFragment
import com.zenlaro.client.feature.main.content.member.inactive.view.MemberInactiveFragment
import com.zenlaro.client.feature.main.content.member.inviter.view.MemberInviterFragment
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyListFragment

class MemberFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = SlidingTabView(activity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = createMemberTabs()
        // The cast holds because onCreateView always returns a SlidingTabView.
        val itemView = view as SlidingTabView
        itemView.setTabs(childFragmentManager, items)
        // The offscreen limit equals the tab count, so all four child fragments stay alive while
        // switching tabs instead of being rebuilt.
        itemView.setOffscreenPageLimit(ResUtils.sizeOf(items))

        // 如果为管理员，直接显示全部成员
        val isAdmin = arguments!!.getBoolean("setAdmin")
        if (isAdmin) {
            itemView.setCurrentItem(0)
        }
    }

    private fun createMemberTabs(): List<SlidingTabItem> {
        val result = ArrayList<SlidingTabItem>()

        // Copying the Bundle for each tab keeps the autoReplyType int put into arg4 below visible
        // only to the auto-reply fragment.
        val arg1 = Bundle(arguments)
        val fragment1 = MemberInactiveFragment()
        fragment1.arguments = arg1

        val arg2 = Bundle(arguments)
        val fragment2 = MemberInviterFragment()
        fragment2.arguments = arg2

        val arg3 = Bundle(arguments)
        val fragment3 = MemberAllFragment()
        fragment3.arguments = arg3

        val arg4 = Bundle(arguments)
        val fragment4 = AutoReplyListFragment()
        arg4.putInt("autoReplyType", 60)
        fragment4.arguments = arg4

        // Tab positions follow insertion order, not creation order: the all-members fragment is
        // index 0, which is what setCurrentItem(0) selects.
        result.add(SlidingTabItem(0, getString(R.string.member_all), fragment3))
        result.add(SlidingTabItem(1, getString(R.string.member_inactive), fragment1))
        result.add(SlidingTabItem(2, getString(R.string.member_invite), fragment2))
        result.add(SlidingTabItem(3, getString(R.string.member_exit), fragment4))
        return result
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
