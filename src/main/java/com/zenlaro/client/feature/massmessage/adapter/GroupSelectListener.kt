/*
 * Reacts to a group check box click: takes the group id from the view's tag, collects matching
 * cids from that group and passes them, with the new checked state, to the owner's listener.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.view.View
import android.widget.CheckBox

internal class GroupSelectListener(private val mOwner: MassMessageSelectFriendsGroupingAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val groupId = view.tag as Int
        val isChecked = (view as CheckBox).isChecked
        val selectCids: MutableList<String> = ArrayList()
        // Checking picks friends with status 0, unchecking picks all others
        for (info in mOwner.getGroup(groupId).list) {
            if (info.status == 0 == isChecked) {
                selectCids.add(info.cid)
            }
        }
        mOwner.selectChangedListener.onSelectChanged(selectCids, isChecked)
    }
}
