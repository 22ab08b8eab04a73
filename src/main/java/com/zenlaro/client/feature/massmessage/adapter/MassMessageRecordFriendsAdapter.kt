/*
 * Groups friend records into four sections by send status (not sent, sending, failed, succeeded)
 * and lays them out in that order as one flat list. Each non-empty section is a header row, then
 * its friend rows, then an expand/collapse footer when it has more than three friends. The data
 * setter fills the per-status lists. getItemCount caches section sizes and header positions, and
 * getItemViewType and the bind methods then read those cached values. A footer click flips that
 * section's expanded flag and calls notifyDataSetChanged, which runs the whole calculation again.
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
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendInfo

/**
 * 每个分组默认最多显示 3 个好友
 */
class MassMessageRecordFriendsAdapter(
    context: Context
) : AnnotatedAdapter<List<MassMessageFriendInfo>>(context),
    View.OnClickListener,
    MassMessageRecordFriendsBinder {

    /**
     * Per-section expansion flags. While a flag is false its section shows at most three friend
     * rows; onClick toggles a flag and the data setter resets all four.
     */
    private var mNotSendExpanded = false
    private var mSendingExpanded = false
    private var mSendFailedExpanded = false
    private var mSendSuccessExpanded = false

    // 只按状态拆分到各分组，不保存传入的列表
    override var data: List<MassMessageFriendInfo> = emptyList()
        set(value) {
            // Clearing first means a new assignment replaces the old grouping. Without it, friends
            // from earlier assignments would pile up in the lists.
            mNotSendFriendsInfos.clear()
            mSendingFriendsInfos.clear()
            mSendFailedFriendsInfos.clear()
            mSendSuccessFriendsInfos.clear()

            // New data always starts with every section collapsed.
            mNotSendExpanded = false
            mSendingExpanded = false
            mSendFailedExpanded = false
            mSendSuccessExpanded = false

            // Only statuses 0 to 3 are routed to a section. A friend with any other status is
            // dropped and never shown.
            value.forEach {
                when (it.status) {
                    0 -> mNotSendFriendsInfos.add(it)
                    1 -> mSendingFriendsInfos.add(it)
                    2 -> mSendFailedFriendsInfos.add(it)
                    3 -> mSendSuccessFriendsInfos.add(it)
                    else -> {
                    }
                }
            }
        }

    /**
     * Index i of each list is the friend shown i rows below that section's header.
     */
    private val mNotSendFriendsInfos = ArrayList<MassMessageFriendInfo>()
    private val mSendingFriendsInfos = ArrayList<MassMessageFriendInfo>()
    private val mSendFailedFriendsInfos = ArrayList<MassMessageFriendInfo>()
    private val mSendSuccessFriendsInfos = ArrayList<MassMessageFriendInfo>()

    /*--- 各分组所占个数 ---*/
    private var mNotSendCount: Int = 0
    private var mSendingCount: Int = 0
    private var mSendFailedCount: Int = 0
    private var mSendSuccessCount: Int = 0

    /*--- 各分组群组信息个数 ---*/
    private val notSendGroupInfosCount: Int
        get() {
            // Number of friend rows the not-sent section shows. For example, with 5 friends this
            // is 3 while collapsed and 5 while expanded.
            val totalCount = ResUtils.sizeOf(mNotSendFriendsInfos)
            return if (mNotSendExpanded) {
                totalCount
            } else {
                totalCount.coerceAtMost(3)
            }
        }

    /*--- 各分组头部个数 ---*/
    private val notSendHeaderCount: Int
        get() = if (ResUtils.isEmpty(mNotSendFriendsInfos)) 0 else 1
    
    /*--- 计算各分组尾部个数 ---*/
    private val notSendFooterCount: Int
        get() = if (ResUtils.sizeOf(mNotSendFriendsInfos) > 3) 1 else 0

    /*--- 计算各分组所占个数 ---*/
    private val notSendCount: Int
        get() = notSendGroupInfosCount + notSendHeaderCount + notSendFooterCount

    /*--- 各分组群组信息个数 ---*/
    private val sendingGroupInfosCount: Int
        get() {
            // Same rule as the not-sent section, applied to the sending list.
            val totalCount = ResUtils.sizeOf(mSendingFriendsInfos)
            return if (mSendingExpanded) {
                totalCount
            } else {
                totalCount.coerceAtMost(3)
            }
        }

    /*--- 各分组头部个数 ---*/
    private val sendingHeaderCount: Int
        get() = if (ResUtils.isEmpty(mSendingFriendsInfos)) 0 else 1

    /*--- 计算各分组尾部个数 ---*/
    private val sendingFooterCount: Int
        get() = if (ResUtils.sizeOf(mSendingFriendsInfos) > 3) 1 else 0

    /*--- 计算各分组所占个数 ---*/
    private val sendingCount: Int
        get() = sendingGroupInfosCount + sendingHeaderCount + sendingFooterCount

    /*--- 各分组群组信息个数 ---*/
    private val sendFailedGroupInfosCount: Int
        get() {
            // Same rule as the not-sent section, applied to the failed list.
            val totalCount = ResUtils.sizeOf(mSendFailedFriendsInfos)
            return if (mSendFailedExpanded) {
                totalCount
            } else {
                totalCount.coerceAtMost(3)
            }
        }

    /*--- 各分组头部个数 ---*/
    private val sendFailedHeaderCount: Int
        get() = if (ResUtils.isEmpty(mSendFailedFriendsInfos)) 0 else 1
    
    /*--- 计算各分组尾部个数 ---*/
    private val sendFailedFooterCount: Int
        get() = if (ResUtils.sizeOf(mSendFailedFriendsInfos) > 3) 1 else 0

    /*--- 计算各分组所占个数 ---*/
    private val sendFailedCount: Int
        get() = sendFailedGroupInfosCount + sendFailedHeaderCount + sendFailedFooterCount

    /*--- 各分组群组信息个数 ---*/
    private val sendSuccessGroupInfosCount: Int
        get() {
            // Same rule as the not-sent section, applied to the succeeded list.
            val totalCount = ResUtils.sizeOf(mSendSuccessFriendsInfos)
            return if (mSendSuccessExpanded) {
                totalCount
            } else {
                totalCount.coerceAtMost(3)
            }
        }

    /*--- 各分组头部个数 ---*/
    private val sendSuccessHeaderCount: Int
        get() = if (ResUtils.isEmpty(mSendSuccessFriendsInfos)) 0 else 1
    
    /*--- 计算各分组尾部个数 ---*/
    private val sendSuccessFooterCount: Int
        get() = if (ResUtils.sizeOf(mSendSuccessFriendsInfos) > 3) 1 else 0

    /*--- 计算各分组所占个数 ---*/
    private val sendSuccessCount: Int
        get() = sendSuccessGroupInfosCount + sendSuccessHeaderCount + sendSuccessFooterCount

    /*--- 各分组头部位置 ---*/
    private var mNotSendHeaderPosition: Int = 0
    private var mSendingHeaderPosition: Int = 0
    private var mSendFailedHeaderPosition: Int = 0
    private var mSendSuccessHeaderPosition: Int = 0

    /**
     * Each constant's annotation declares the layout and named views for that row type. The bind
     * methods below receive holders exposing those same names (header, contactName, expand, text,
     * arrow).
     */
    companion object {
        @ViewType(
            layout = R.layout.mass_message_record_group_header_view,
            views = [
                ViewField(type = TextView::class, id = R.id.header, name = "header")
            ]
        )
        const val VIEW_TYPE_ITEM_HEADER = 0

        @ViewType(
            layout = R.layout.mass_message_record_friend_item_view,
            views = [
                ViewField(type = TextView::class, id = R.id.contact_name, name = "contactName")
            ]
        )
        const val VIEW_TYPE_ITEM_GROUP = 1

        @ViewType(
            layout = R.layout.mass_message_record_group_footer_view,
            views = [
                ViewField(type = LinearLayout::class, id = R.id.expand, name = "expand"),
                ViewField(type = TextView::class, id = R.id.text, name = "text"),
                ViewField(type = ImageView::class, id = R.id.arrow, name = "arrow")
            ]
        )
        const val VIEW_TYPE_ITEM_FOOTER = 2
    }

    /**
     * Positions used by getItemViewType and the bind methods are only refreshed here. Any change
     * to data or expansion must therefore be followed by a getItemCount call before rows are typed
     * or bound.
     */
    override fun getItemCount(): Int {
        initCountAndHeaderPosition()
        return mNotSendCount + mSendingCount + mSendFailedCount + mSendSuccessCount
    }

    /**
     * 初始化个数和分组头部位置
     */
    private fun initCountAndHeaderPosition() {
        // Takes a snapshot of each section's total rows (header + friend rows + footer).
        // getItemViewType and bindRecordFriendsFooter compare positions against these cached
        // totals.
        mNotSendCount = notSendCount
        mSendingCount = sendingCount
        mSendFailedCount = sendFailedCount
        mSendSuccessCount = sendSuccessCount

        // -1 marks an absent section. No adapter position equals -1, so an empty section can never
        // match in getItemViewType or the bind methods.
        mNotSendHeaderPosition = -1
        mSendingHeaderPosition = -1
        mSendFailedHeaderPosition = -1
        mSendSuccessHeaderPosition = -1

        if (mNotSendCount > 0) {
            mNotSendHeaderPosition = 0  // 位置 0 为头部
        }

        if (mSendingCount > 0) {
            // A section starts right after the nearest earlier section that is present, or at 0 if
            // there is none. Building on the -1 sentinel directly would give a wrong start, since
            // an empty section's count is 0.
            mSendingHeaderPosition = if (mNotSendHeaderPosition != -1) mNotSendHeaderPosition + mNotSendCount else 0
        }

        if (mSendFailedCount > 0) {
            mSendFailedHeaderPosition = if (mSendingHeaderPosition != -1) mSendingHeaderPosition + mSendingCount else if (mNotSendHeaderPosition != -1) mNotSendHeaderPosition + mNotSendCount else 0
        }

        if (mSendSuccessCount > 0) {
            // Example: not-sent has 5 friends (collapsed rows 0 to 4, footer at 4), sending is
            // empty, failed has 2 (rows 5 to 7), succeeded has 1. Succeeded skips the absent
            // sending section and starts at 5 + 3 = 8, giving a total of 10 rows.
            mSendSuccessHeaderPosition = if (mSendFailedHeaderPosition != -1) mSendFailedHeaderPosition + mSendFailedCount else if (mSendingHeaderPosition != -1) mSendingHeaderPosition + mSendingCount else if (mNotSendHeaderPosition != -1) mNotSendHeaderPosition + mNotSendCount else 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Headers are checked first. A footer is the last row of its section, header + total - 1,
        // and only exists when the footer count is 1. Every other row is a friend row.
        if (position == mNotSendHeaderPosition ||
            position == mSendingHeaderPosition ||
            position == mSendFailedHeaderPosition ||
            position == mSendSuccessHeaderPosition) {
            return VIEW_TYPE_ITEM_HEADER
        } else if ((notSendFooterCount > 0 && position == mNotSendHeaderPosition + mNotSendCount - 1) ||
            (sendingFooterCount > 0 && position == mSendingHeaderPosition + mSendingCount - 1) ||
            (sendFailedFooterCount > 0 && position == mSendFailedHeaderPosition + mSendFailedCount - 1) ||
            (sendSuccessFooterCount > 0 && position == mSendSuccessHeaderPosition + mSendSuccessCount - 1)) {
            return VIEW_TYPE_ITEM_FOOTER
        }
        return VIEW_TYPE_ITEM_GROUP
    }

    /**
     * The header shows the section's full friend count, not the number of rows currently visible.
     */
    override fun bindRecordFriendsHeader(vh: MassMessageRecordFriendsViewHolders.RecordFriendsHeaderViewHolder, position: Int) {
        if (position == mNotSendHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_not_send_friends, ResUtils.sizeOf(mNotSendFriendsInfos))
        } else if (position == mSendingHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_sending_friends, ResUtils.sizeOf(mSendingFriendsInfos))
        } else if (position == mSendFailedHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_send_failed_friends, ResUtils.sizeOf(mSendFailedFriendsInfos))
        } else if (position == mSendSuccessHeaderPosition) {
            vh.header.text = ResUtils.getFormattedString(R.string.mass_message_send_success_friends, ResUtils.sizeOf(mSendSuccessFriendsInfos))
        }
    }

    override fun bindRecordFriendsItem(vh: MassMessageRecordFriendsViewHolders.RecordFriendsItemViewHolder, position: Int) {
        val info = when {
            // Friend rows sit in (header, header + visible count]. In the example above, failed
            // header 5 and position 6 give index 6 - 5 - 1 = 0.
            mNotSendHeaderPosition != -1 && position > mNotSendHeaderPosition && position <= mNotSendHeaderPosition + notSendGroupInfosCount ->
                mNotSendFriendsInfos[position - mNotSendHeaderPosition - 1]
            mSendingHeaderPosition != -1 && position > mSendingHeaderPosition && position <= mSendingHeaderPosition + sendingGroupInfosCount ->
                mSendingFriendsInfos[position - mSendingHeaderPosition - 1]
            mSendFailedHeaderPosition != -1 && position > mSendFailedHeaderPosition && position <= mSendFailedHeaderPosition + sendFailedGroupInfosCount ->
                mSendFailedFriendsInfos[position - mSendFailedHeaderPosition - 1]
            mSendSuccessHeaderPosition != -1 && position > mSendSuccessHeaderPosition && position <= mSendSuccessHeaderPosition + sendSuccessGroupInfosCount ->
                mSendSuccessFriendsInfos[position - mSendSuccessHeaderPosition - 1]
            else -> MassMessageFriendInfo()
        }
        // Positions that match no section fall back to a freshly constructed info, so the row is
        // bound with that object's name.
        vh.contactName.text = info.name
    }

    override fun bindRecordFriendsFooter(vh: MassMessageRecordFriendsViewHolders.RecordFriendsFooterViewHolder, position: Int) {
        val expanded: Boolean
        val groupIndex: Int
        when {
            // A footer is matched with the same test getItemViewType uses, so the group index
            // matches the section whose footer this is.
            notSendFooterCount > 0 && position == mNotSendHeaderPosition + mNotSendCount - 1 -> {
                expanded = mNotSendExpanded
                groupIndex = 0
            }
            sendingFooterCount > 0 && position == mSendingHeaderPosition + mSendingCount - 1 -> {
                expanded = mSendingExpanded
                groupIndex = 1
            }
            sendFailedFooterCount > 0 && position == mSendFailedHeaderPosition + mSendFailedCount - 1 -> {
                expanded = mSendFailedExpanded
                groupIndex = 2
            }
            sendSuccessFooterCount > 0 && position == mSendSuccessHeaderPosition + mSendSuccessCount - 1 -> {
                expanded = mSendSuccessExpanded
                groupIndex = 3
            }
            else -> {
                // -1 matches no branch in onClick, so a click on such a footer only triggers a
                // refresh.
                expanded = false
                groupIndex = -1
            }
        }
        // The tag carries the section index to onClick. The adapter itself is the click listener
        // for every footer.
        vh.expand.tag = groupIndex
        vh.expand.setOnClickListener(this)
        // The label and arrow reflect the current state: an expanded section offers collapse with
        // an up arrow, and a collapsed one offers expand with a down arrow.
        vh.text.setText(if (expanded) R.string.mass_message_collapse else R.string.mass_message_expand)
        vh.arrow.setImageResource(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.expand) {
            // The tag is always set in bindRecordFriendsFooter before the listener is attached, so
            // it holds an Int here.
            when (v.tag as Int) {
                0 -> mNotSendExpanded = !mNotSendExpanded
                1 -> mSendingExpanded = !mSendingExpanded
                2 -> mSendFailedExpanded = !mSendFailedExpanded
                3 -> mSendSuccessExpanded = !mSendSuccessExpanded
            }
            // A full refresh makes the list call getItemCount again. That recomputes section sizes
            // and positions for the new expansion state.
            notifyDataSetChanged()
        }
    }

}
