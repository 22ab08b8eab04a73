/*
 * Shows a selectable list of message groups: a header row with a select-all checkbox, then one row
 * per group (or one empty-state row), then a footer. Assigning data merges its grouping and groups
 * lists into one list and preselects entries whose status is 1. Clicks on a group row or on
 * select-all change the shared selection list and then rebind every row, which keeps the header
 * and row checkboxes in step.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo

/**
 * 修改群消息adapter
 */
class MassMessageEditAdapterTypeGroup(context: Context) : AnnotatedAdapter<MassMessageGroupData>(context), MassMessageEditGroupBinder, View.OnClickListener {
    /**
     * Each constant is a view type whose annotation names its layout and the views that the
     * generated holders expose to the bind methods below.
     */
    companion object {
        @ViewType(layout = R.layout.mass_message_edit_group_header_view,
                views = [ViewField(type = CheckBox::class, id = R.id.allSel, name = "selectAll")])
        const val VIEW_TYPE_ITEM_HEADER = 0
        @ViewType(layout = R.layout.mass_message_edit_group_item_view,
                views = [ViewField(type = LinearLayout::class, id = R.id.group, name = "group"),
                    ViewField(type = CheckBox::class, id = R.id.checkbox, name = "checkbox"),
                    ViewField(type = ImageView::class, id = R.id.icon, name = "icon"),
                    ViewField(type = TextView::class, id = R.id.text, name = "text")])
        const val VIEW_TYPE_ITEM_GROUP = 1
        @ViewType(layout = R.layout.empty_item_view,
                views = [ViewField(type = TextView::class, id = R.id.empty, name = "empty")])
        const val VIEW_TYPE_ITEM_EMPTY = 2
        @ViewType(layout = R.layout.mass_message_edit_group_footer_view,
                views = [ViewField(type = TextView::class, id = R.id.tips, name = "tips")])
        const val VIEW_TYPE_ITEM_FOOTER = 3
    }

    // 赋值时只根据传入数据重建群列表和已选列表
    override var data: MassMessageGroupData = MassMessageGroupData()
        set(value) {
            // Both lists are cleared first, so a repeated assignment neither piles up entries nor
            // keeps stale selections; grouping entries come before groups entries.
            mAllGroupInfos.clear()
            mSelectedGroupInfos.clear()
            if (!ResUtils.isEmpty(value.grouping)) mAllGroupInfos.addAll(value.grouping)
            if (!ResUtils.isEmpty(value.groups)) mAllGroupInfos.addAll(value.groups)
            mAllGroupInfos.forEach { groupInfo ->
                if (groupInfo.status == 1){
                    mSelectedGroupInfos.add(groupInfo)
                }
            }
        }

    private val mAllGroupInfos = mutableListOf<MassMessageGroupInfo>()
    /**
     * Selection is matched by equality against entries of mAllGroupInfos; being internal, other
     * code in the module can read the chosen groups.
     */
    internal val mSelectedGroupInfos = mutableListOf<MassMessageGroupInfo>()

    override fun getItemCount(): Int {
        // Header and footer always take two rows, and with no groups a third row shows the empty
        // message, e.g. 0 groups give 3 rows and 4 groups give 6.
        return if (mAllGroupInfos.size == 0) 3 else mAllGroupInfos.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> VIEW_TYPE_ITEM_HEADER
            itemCount - 1 -> VIEW_TYPE_ITEM_FOOTER
            else -> if (ResUtils.isEmpty(mAllGroupInfos)) VIEW_TYPE_ITEM_EMPTY else VIEW_TYPE_ITEM_GROUP
        }
    }


    override fun bindEditGroupHeader(vh: MassMessageEditGroupViewHolders.EditGroupHeaderViewHolder, position: Int) {
        vh.selectAll.visibility = View.VISIBLE
        // Checked only when there is at least one group and all are selected, e.g. 3 of 3 checks
        // it, while 2 of 3 or 0 of 0 leaves it clear.
        vh.selectAll.isChecked = if (mAllGroupInfos.isEmpty()) false else mAllGroupInfos.size == mSelectedGroupInfos.size
        vh.selectAll.setOnClickListener(this)
    }

    /**
     * Drops every selection and rebinds all rows, which also clears the header checkbox.
     */
    fun reset(){
        mSelectedGroupInfos.clear()
        notifyDataSetChanged()
    }

    override fun bindEditGroupItem(vh: MassMessageEditGroupViewHolders.EditGroupItemViewHolder, position: Int) {

        // Minus one skips the header row, so position 1 binds the first group.
        val groupInfo = mAllGroupInfos[position - 1]
        vh.text.text = groupInfo.groupName

        vh.checkbox.isChecked = mSelectedGroupInfos.contains(groupInfo)
        // The icon is shown only for groups with a non-empty ggid.
        if (TextUtils.isEmpty(groupInfo.ggid)) {
            vh.icon.setVisibility(View.GONE)
        } else {
            vh.icon.setVisibility(View.VISIBLE)
        }
        // The tag carries the group to onClick, which reads it back to toggle the selection.
        vh.group.tag = groupInfo
        vh.group.setOnClickListener(this)
    }

    override fun bindEditGroupEmpty(vh: MassMessageEditGroupViewHolders.EditGroupEmptyViewHolder, position: Int) {
        vh.empty.setText(R.string.empty)
    }

    override fun bindEditGroupFooter(vh: MassMessageEditGroupViewHolders.EditGroupFooterViewHolder, position: Int) {

    }

    override fun onClick(v: View) {
        val id = v.id
        when (id){
            R.id.group -> {
                val groupInfo = v.tag as MassMessageGroupInfo
                if (mSelectedGroupInfos.contains(groupInfo)) {
                    mSelectedGroupInfos.remove(groupInfo)
                } else {
                    mSelectedGroupInfos.add(groupInfo)
                }
                notifyDataSetChanged()
            }
            R.id.allSel -> {
                // The checkbox has already toggled itself when this runs, so its new state decides
                // whether the selection becomes all groups or none.
                mSelectedGroupInfos.clear()
                if ((v as CheckBox).isChecked) {
                    mSelectedGroupInfos.addAll(mAllGroupInfos)
                }
                notifyDataSetChanged()
            }
        }
    }
}
