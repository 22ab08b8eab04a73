/*
 * Shows friends grouped by label in an expandable list, with a select-all box for each label and a
 * checkbox for each friend. The adapter never writes status itself. Clicks only pass cids to
 * SelectChangedListener, and every bind reads status again, where 1 means selected.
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
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendInfo
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendLabel

import java.util.ArrayList

/**
 * Friends by label for the picker; rows and selection work as in the grouping adapter.
 */
class MassMessageSelectFriendsLabelAdapter(
        private val mContext: Context,
        private val selectChangedListener: SelectChangedListener
) : BaseExpandableListAdapter() {

    /**
     * Nothing in this class refreshes the list, so whoever changes data has to notify it.
     */
    var data: MutableList<MassMessageFriendLabel> = ArrayList()

    override fun getChild(groupPosition: Int, childPosition: Int): MassMessageFriendInfo {
        return getGroup(groupPosition).list[childPosition]
    }

    override fun getGroup(groupPosition: Int): MassMessageFriendLabel {
        return this.data[groupPosition]
    }

    override fun getGroupCount() = data.size

    override fun getChildrenCount(groupPosition: Int): Int {
        return data[groupPosition].list.size
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A null parent drops the layout's root params. A recycled convertView is reused, and all
        // its listeners are set again below.
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.mass_message_friends_group, null)
        val friendsList = this.data[groupPosition].list
        val selectedSize = friendsList.count { it.status == 1 }
        val selectAll = view.findViewById<CheckBox>(R.id.select_all)
        // For example, 2 of 5 friends selected shows "(2/5)" with the box unchecked. A label with
        // no friends counts as fully selected, at 0 of 0.
        selectAll.isChecked = selectedSize == getChildrenCount(groupPosition)
        view.findViewById<TextView>(R.id.group_name).text =
                this.data[groupPosition].labelName + " (" + selectedSize + "/" + friendsList.size + ")"
        view.findViewById<ImageView>(R.id.expand).setImageResource(if (isExpanded) R.drawable.arrow_up else R.drawable.arrow_down)
        // Checking selects the friends not yet selected, unchecking deselects the others.
        selectAll.setOnClickListener {
            val isChecked = selectAll.isChecked
            // isChecked is already the toggled state. Checking sends the cids with status 0, and
            // unchecking sends those with any other status, so only friends whose state changes
            // are reported.
            val selectCids = friendsList.filter { (it.status == 0) == isChecked }.map { it.cid }
            selectChangedListener.onSelectChanged(selectCids, isChecked)
        }
        view.findViewById<LinearLayout>(R.id.group_container).setOnClickListener {
            // isExpanded is the value at bind time, so the toggle stays right only if the header
            // is redrawn after each expand change.
            selectChangedListener.changeGroupExpand(groupPosition, !isExpanded)
        }
        return view
    }

    @SuppressLint("InflateParams")
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.mass_message_friends_group_item, null)
        val child = getChild(groupPosition, childPosition)
        val selected = view.findViewById<CheckBox>(R.id.selected)
        // Cleared first so that showing a recycled row does not report a selection change.
        selected.setOnCheckedChangeListener(null)
        selected.isChecked = child.status == 1
        selected.setOnCheckedChangeListener { _, isChecked ->
            selectChangedListener.onSelectChanged(listOf(child.cid), isChecked)
        }
        view.findViewById<TextView>(R.id.contact).text = child.name
        return view
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // For example, group 2, child 7 gives 20007. Ids stay distinct while every label has fewer
        // than 10000 friends.
        return (groupPosition * 10000 + childPosition).toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        // The ids follow positions rather than friends, so they are not reported as stable.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
