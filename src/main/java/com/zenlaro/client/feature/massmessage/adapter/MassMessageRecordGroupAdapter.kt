/*
 * Shows mass-message groups in a sectioned list with up to four sections, one per status 0 to 3,
 * each made of a header, its groups and, when it holds more than three groups, an expand/collapse
 * footer. Setting data splits the groups into per-status lists. getItemCount then recomputes every
 * section's row count and header position, and getItemViewType and the bind methods map a position
 * back to a section through those cached values. A footer click toggles its section's expanded
 * flag and calls notifyDataSetChanged so counts and positions are rebuilt.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupListViewHolders.RecordGroupListFooterViewHolder
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupListViewHolders.RecordGroupListItemViewHolder
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordGroupListViewHolders.RecordGroupListHeaderViewHolder
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo

class MassMessageRecordGroupAdapter(context: Context) : AnnotatedAdapter<List<MassMessageGroupInfo>>(context), View.OnClickListener, MassMessageRecordGroupListBinder {
    /**
     * One expanded flag per section; while false, a section shows at most three groups. All are
     * reset to false whenever data is set.
     */
    private var mNotSendExpanded = false
    private var mSendingExpanded = false
    private var mSendFailedExpanded = false
    private var mSendSuccessExpanded = false
    /**
     * Row count per section (header + shown groups + footer), cached by initCountAndHeaderPosition
     * so position lookups match the count last reported.
     */
    private var mNotSendCount = 0
    private var mSendingCount = 0
    private var mSendFailedCount = 0
    private var mSendSuccessCount = 0
    /**
     * Adapter position of each section's header, or -1 when the section is empty; these hold valid
     * values only after getItemCount has run.
     */
    private var mNotSendHeaderPosition = 0
    private var mSendingHeaderPosition = 0
    private var mSendFailedHeaderPosition = 0
    private var mSendSuccessHeaderPosition = 0
    // The setter only sorts the groups into the four status lists
    override var data: List<MassMessageGroupInfo> = emptyList()
        set(value) {
            // Clearing first makes each assignment replace the previous groups rather than add to
            // them.
            mNotSendGroupInfos.clear()
            mSendingGroupInfos.clear()
            mSendFailedGroupInfos.clear()
            mSendSuccessGroupInfos.clear()
            mNotSendExpanded = false
            mSendingExpanded = false
            mSendFailedExpanded = false
            mSendSuccessExpanded = false
            for (massMessageGroupInfo in value) {
                // Groups whose status is outside 0..3 land in no list and are never shown.
                when (massMessageGroupInfo.status) {
                    0 -> mNotSendGroupInfos.add(massMessageGroupInfo)
                    1 -> mSendingGroupInfos.add(massMessageGroupInfo)
                    2 -> mSendFailedGroupInfos.add(massMessageGroupInfo)
                    3 -> mSendSuccessGroupInfos.add(massMessageGroupInfo)
                }
            }
        }
    /**
     * Each list keeps the order the groups had in the assigned list.
     */
    private val mNotSendGroupInfos = ArrayList<MassMessageGroupInfo>()
    private val mSendingGroupInfos = ArrayList<MassMessageGroupInfo>()
    private val mSendFailedGroupInfos = ArrayList<MassMessageGroupInfo>()
    private val mSendSuccessGroupInfos = ArrayList<MassMessageGroupInfo>()
    /**
     * Example: 5 collapsed groups give 3 + 1 header + 1 footer = 5 rows, or 5 + 1 + 1 = 7 when
     * expanded; an empty list gives 0, so the section disappears.
     */
    private val notSendCount: Int
        private get() = notSendGroupInfosCount + notSendHeaderCount + notSendFooterCount
    private val notSendGroupInfosCount: Int
        private get() {
            val size = ResUtils.sizeOf(mNotSendGroupInfos)
            return if (!mNotSendExpanded) Math.min(size, 3) else size
        }
    private val notSendHeaderCount: Int
        private get() = if (!ResUtils.isEmpty(mNotSendGroupInfos)) 1 else 0
    private val notSendFooterCount: Int
        /**
         * The footer depends only on the list size, so it stays while expanded and lets the user
         * collapse the section again.
         */
        private get() = if (ResUtils.sizeOf(mNotSendGroupInfos) > 3) 1 else 0
    /**
     * The sending, send-failed and send-success counts below repeat the not-send scheme for
     * statuses 1, 2 and 3.
     */
    private val sendingCount: Int
        private get() = sendingGroupInfosCount + sendingHeaderCount + sendingFooterCount
    private val sendingGroupInfosCount: Int
        private get() {
            val size = ResUtils.sizeOf(mSendingGroupInfos)
            return if (!mSendingExpanded) Math.min(size, 3) else size
        }
    private val sendingHeaderCount: Int
        private get() = if (!ResUtils.isEmpty(mSendingGroupInfos)) 1 else 0
    private val sendingFooterCount: Int
        private get() = if (ResUtils.sizeOf(mSendingGroupInfos) > 3) 1 else 0
    private val sendFailedCount: Int
        private get() = sendFailedGroupInfosCount + sendFailedHeaderCount + sendFailedFooterCount
    private val sendFailedGroupInfosCount: Int
        private get() {
            val size = ResUtils.sizeOf(mSendFailedGroupInfos)
            return if (!mSendFailedExpanded) Math.min(size, 3) else size
        }
    private val sendFailedHeaderCount: Int
        private get() = if (!ResUtils.isEmpty(mSendFailedGroupInfos)) 1 else 0
    private val sendFailedFooterCount: Int
        private get() = if (ResUtils.sizeOf(mSendFailedGroupInfos) > 3) 1 else 0
    private val sendSuccessCount: Int
        private get() = sendSuccessGroupInfosCount + sendSuccessHeaderCount + sendSuccessFooterCount
    private val sendSuccessGroupInfosCount: Int
        private get() {
            val size = ResUtils.sizeOf(mSendSuccessGroupInfos)
            return if (!mSendSuccessExpanded) Math.min(size, 3) else size
        }
    private val sendSuccessHeaderCount: Int
        private get() = if (!ResUtils.isEmpty(mSendSuccessGroupInfos)) 1 else 0
    private val sendSuccessFooterCount: Int
        private get() = if (ResUtils.sizeOf(mSendSuccessGroupInfos) > 3) 1 else 0

    override fun getItemCount(): Int {
        // Recomputed on every call so positions follow any change in data or expanded flags;
        // getItemViewType and the bind methods read only these cached values.
        initCountAndHeaderPosition()
        return mNotSendCount + mSendingCount + mSendFailedCount + mSendSuccessCount
    }

    // Each non-empty section starts right after the previous non-empty one; -1 marks an absent section
    private fun initCountAndHeaderPosition() {
        mNotSendCount = notSendCount
        mSendingCount = sendingCount
        mSendFailedCount = sendFailedCount
        mSendSuccessCount = sendSuccessCount
        mNotSendHeaderPosition = -1
        mSendingHeaderPosition = -1
        mSendFailedHeaderPosition = -1
        mSendSuccessHeaderPosition = -1
        if (mNotSendCount > 0) {
            mNotSendHeaderPosition = 0
        }
        if (mSendingCount > 0) {
            mSendingHeaderPosition = if (mNotSendHeaderPosition != -1) mNotSendHeaderPosition + mNotSendCount else 0
        }
        if (mSendFailedCount > 0) {
            // Example: not-send with 5 collapsed groups (5 rows) and sending empty gives a
            // not-send header at 0 and sending at -1. Send-failed with 2 groups (3 rows) then
            // starts at 0 + 5 = 5, and send-success with 4 groups (5 rows) starts at 5 + 3 = 8,
            // for 13 rows in all.
            mSendFailedHeaderPosition = if (mSendingHeaderPosition != -1) mSendingHeaderPosition + mSendingCount else if (mNotSendHeaderPosition != -1) mNotSendHeaderPosition + mNotSendCount else 0
        }
        if (mSendSuccessCount > 0) {
            // The chain falls back through each earlier section, so empty sections in between are
            // skipped.
            mSendSuccessHeaderPosition = if (mSendFailedHeaderPosition != -1) mSendFailedHeaderPosition + mSendFailedCount else if (mSendingHeaderPosition != -1) mSendingHeaderPosition + mSendingCount else if (mNotSendHeaderPosition != -1) mNotSendHeaderPosition + mNotSendCount else 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Headers are checked first; an absent section's -1 never matches, since adapter positions
        // are not negative.
        return if (position == mNotSendHeaderPosition || position == mSendingHeaderPosition || position == mSendFailedHeaderPosition || position == mSendSuccessHeaderPosition) {
            VIEW_TYPE_ITEM_HEADER
        } else if (notSendFooterCount > 0 && position == mNotSendHeaderPosition + mNotSendCount - 1 || sendingFooterCount > 0 && position == mSendingHeaderPosition + mSendingCount - 1 || sendFailedFooterCount > 0 && position == mSendFailedHeaderPosition + mSendFailedCount - 1 || sendSuccessFooterCount > 0 && position == mSendSuccessHeaderPosition + mSendSuccessCount - 1) {
            VIEW_TYPE_ITEM_FOOTER
        } else VIEW_TYPE_ITEM_GROUP
    }

    /**
     * The header text shows the section's full group count, not just the rows shown while
     * collapsed.
     */
    override fun bindRecordGroupListHeader(vh: RecordGroupListHeaderViewHolder, position: Int) {
        if (position == mNotSendHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_not_send_groups, ResUtils.sizeOf(mNotSendGroupInfos))
        } else if (position == mSendingHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_sending_groups, ResUtils.sizeOf(mSendingGroupInfos))
        } else if (position == mSendFailedHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_send_failed_groups, ResUtils.sizeOf(mSendFailedGroupInfos))
        } else if (position == mSendSuccessHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_send_success_groups, ResUtils.sizeOf(mSendSuccessGroupInfos))
        }
    }

    override fun bindRecordGroupListItem(vh: RecordGroupListItemViewHolder, position: Int) {
        var groupInfo: MassMessageGroupInfo? = null
        // A group row lies after its header, up to header + shown-group count. The list index is
        // position - header - 1, so position 6 in a section headed at 5 reads element 0.
        if (mNotSendHeaderPosition != -1 && position > mNotSendHeaderPosition && position <= mNotSendHeaderPosition + notSendGroupInfosCount) {
            groupInfo = mNotSendGroupInfos[position - mNotSendHeaderPosition - 1]
        } else if (mSendingHeaderPosition != -1 && position > mSendingHeaderPosition && position <= mSendingHeaderPosition + sendingGroupInfosCount) {
            groupInfo = mSendingGroupInfos[position - mSendingHeaderPosition - 1]
        } else if (mSendFailedHeaderPosition != -1 && position > mSendFailedHeaderPosition && position <= mSendFailedHeaderPosition + sendFailedGroupInfosCount) {
            groupInfo = mSendFailedGroupInfos[position - mSendFailedHeaderPosition - 1]
        } else if (mSendSuccessHeaderPosition != -1 && position > mSendSuccessHeaderPosition && position <= mSendSuccessHeaderPosition + sendSuccessGroupInfosCount) {
            groupInfo = mSendSuccessGroupInfos[position - mSendSuccessHeaderPosition - 1]
        }
        // If the position matches no section, the holder keeps the name it already had.
        if (groupInfo != null) {
            vh.groupName.text = groupInfo.groupName
        }
    }

    override fun bindRecordGroupListFooter(vh: RecordGroupListFooterViewHolder, position: Int) {
        // The value stays -1 only when the position matches no footer; that tag then matches no
        // branch in onClick.
        var group = -1
        var expanded = false
        if (notSendFooterCount > 0 && position == mNotSendHeaderPosition + mNotSendCount - 1) {
            group = 0
            expanded = mNotSendExpanded
        } else if (sendingFooterCount > 0 && position == mSendingHeaderPosition + mSendingCount - 1) {
            group = 1
            expanded = mSendingExpanded
        } else if (sendFailedFooterCount > 0 && position == mSendFailedHeaderPosition + mSendFailedCount - 1) {
            group = 2
            expanded = mSendFailedExpanded
        } else if (sendSuccessFooterCount > 0 && position == mSendSuccessHeaderPosition + mSendSuccessCount - 1) {
            group = 3
            expanded = mSendSuccessExpanded
        }
        // The tag carries the section index to onClick, which toggles that section's flag.
        vh.expand.tag = group
        vh.expand.setOnClickListener(this)
        // Label and arrow follow the current flag: collapse and up when expanded, expand and down
        // when collapsed.
        vh.text.setText(if (expanded) R.string.mass_message_collapse else R.string.mass_message_expand)
        vh.arrow.setImageResource(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.expand) {
            // The tag holds the index of the section whose footer was clicked
            when (v.tag as Int) {
                0 -> mNotSendExpanded = !mNotSendExpanded
                1 -> mSendingExpanded = !mSendingExpanded
                2 -> mSendFailedExpanded = !mSendFailedExpanded
                3 -> mSendSuccessExpanded = !mSendSuccessExpanded
            }
            // A full refresh is needed because expanding changes this section's row count and
            // shifts the header positions of every later section.
            notifyDataSetChanged()
        }
    }

    companion object {
        @ViewType(layout = R.layout.mass_message_record_group_header_view, views = [ViewField(id = R.id.header, type = TextView::class, name = "header")])
        const val VIEW_TYPE_ITEM_HEADER = 0
        @ViewType(layout = R.layout.mass_message_record_group_item_view, views = [ViewField(id = R.id.groupName, type = TextView::class, name = "groupName")])
        const val VIEW_TYPE_ITEM_GROUP = 1
        @ViewType(layout = R.layout.mass_message_record_group_footer_view, views = [ViewField(id = R.id.expand, type = LinearLayout::class, name = "expand"), ViewField(id = R.id.text, type = TextView::class, name = "text"), ViewField(id = R.id.arrow, type = ImageView::class, name = "arrow")])
        const val VIEW_TYPE_ITEM_FOOTER = 2
    }
}
