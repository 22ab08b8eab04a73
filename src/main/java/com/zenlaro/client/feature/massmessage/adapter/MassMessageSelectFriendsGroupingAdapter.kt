/*
 * Feeds an expandable list in which each group header shows a friend grouping with a select-all
 * checkbox and a selected/total count, and each child row shows one friend with its own checkbox.
 * The caller fills data, and group and child lookups index straight into it, so positions must be
 * in range. A friend counts as selected when its status is 1. The header recomputes its checkbox
 * and count from that on every bind. Child checkbox changes go to the SelectChangedListener by
 * cid, and header clicks go to listener objects that receive this adapter.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenlaro.client.R
import com.zenlaro.client.feature.massmessage.view.SelectChangedListener
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendGrouping
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendInfo

import java.util.ArrayList

class MassMessageSelectFriendsGroupingAdapter(
        private val mContext: Context,
        val selectChangedListener: SelectChangedListener
) : BaseExpandableListAdapter() {

    /**
     * Nothing in this class notifies the list when data is replaced or edited, so whoever changes
     * it must refresh the view.
     */
    var data: MutableList<MassMessageFriendGrouping> = ArrayList()

    override fun getChild(groupPosition: Int, childPosition: Int): MassMessageFriendInfo {
        return getGroup(groupPosition).list[childPosition]
    }

    override fun getGroup(groupPosition: Int): MassMessageFriendGrouping {
        return this.data[groupPosition]
    }

    override fun getGroupCount() = data.size

    override fun getChildrenCount(groupPosition: Int): Int {
        return data[groupPosition].list.size
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        @Suppress("NAME_SHADOWING")
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mass_message_friends_group, null)
        }
        val friendsList = this.data[groupPosition].list
        val selectedSize = friendsList.count { it.status == 1 }
        // An empty group gives 0 == 0, so its select-all box shows as checked.
        val isAll = selectedSize == getChildrenCount(groupPosition)
        convertView!!.findViewById<CheckBox>(R.id.select_all).isChecked = isAll
        // Example: a grouping named Family with 2 of its 5 friends at status 1 gives "Family
        // (2/5)".
        val groupName = this.data[groupPosition].groupingName + " (" + selectedSize + "/" + this.data[groupPosition].list.size + ")"
        (convertView.findViewById<TextView>(R.id.group_name)).text = groupName

        val indicator = convertView.findViewById<ImageView>(R.id.expand)
        indicator.setImageResource(if (isExpanded) R.drawable.arrow_up else R.drawable.arrow_down)
        // The position is stored on the checkbox so the click handler can read which group the box
        // belongs to. Recycled header views move between groups, so the tag is reset on every
        // bind.
        convertView.findViewById<CheckBox>(R.id.select_all).tag = groupPosition
        convertView.findViewById<CheckBox>(R.id.select_all)
                .setOnClickListener(GroupSelectListener(this))
        convertView.findViewById<LinearLayout>(R.id.group_container).setOnClickListener(GroupContainerClickListener(this, groupPosition, isExpanded))
        return convertView
    }

    @SuppressLint("InflateParams")
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        @Suppress("NAME_SHADOWING")
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mass_message_friends_group_item, null)
        }
        val child = getChild(groupPosition, childPosition)
        // Detach the old listener first. Otherwise setting isChecked on a recycled row would fire
        // onSelectChanged for the cid of the row it showed before.
        convertView!!.findViewById<CheckBox>(R.id.selected).setOnCheckedChangeListener(null)
        convertView.findViewById<CheckBox>(R.id.selected).isChecked = child.status == 1
        convertView.findViewById<CheckBox>(R.id.selected).tag = child.cid
        // The cid is read from the tag when the box changes, and the selection is reported as a
        // one-element list.
        convertView.findViewById<CheckBox>(R.id.selected).setOnCheckedChangeListener { view, isChecked ->
            val cid = view.tag as String
            selectChangedListener.onSelectChanged(listOf(cid), isChecked)
        }
        (convertView.findViewById<TextView>(R.id.contact)).text = child.name
        return convertView
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Packs both positions into one id, so group 2, child 5 gives 20005. The ids stay distinct
        // only while every group has fewer than 10000 children.
        return (groupPosition * 10000 + childPosition).toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids come from positions, not from the friends themselves, so they do not follow an item when
     * the data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
