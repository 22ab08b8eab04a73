package com.zenlaro.client.feature.massmessage.adapter

import android.view.View

/**
 * A tap on a group header asks the list to expand a collapsed group or collapse an expanded one.
 */
internal class GroupContainerClickListener(private val mOwner: MassMessageSelectFriendsGroupingAdapter,
                                           private val groupPosition: Int,
                                           private val isExpanded: Boolean) : View.OnClickListener {
    /**
     * isExpanded is the state when the row was drawn; the tap asks for the opposite.
     */
    override fun onClick(view: View) {
        mOwner.selectChangedListener.changeGroupExpand(groupPosition, !isExpanded)
    }
}
