/*
 * Shows group mass-message records in a RecyclerView, one row per record, or a single placeholder
 * row when the record list is empty. getItemCount and getItemViewType choose between the two view
 * types declared in the companion object. The matching bind method then fills the holder from the
 * shared data property, which must be assigned before the list is laid out. Each item row nests
 * its own list of groups and shows a status label whose value decides which action button1 offers.
 * The adapter itself is the click listener: it stores the record in each button's tag and routes
 * clicks to the MassMessageRecordListener passed in.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.setTextHTML
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypeGroup

class MassMessageRecordAdapterTypeGroup(context: Context,
                                        private val mMassMessageRecordListener: MassMessageRecordListener) : AnnotatedAdapter<MassMessageRecordTypeGroup>(context), View.OnClickListener, MassMessageRecordGroupBinder {

    // An empty record list still shows a single placeholder row
    override fun getItemCount(): Int = if (ResUtils.isEmpty(data.data)) 1 else ResUtils.sizeOf(data.data)

    /**
     * Position 0 is the placeholder only when the list is empty; with three records, positions 0
     * to 2 all return VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && ResUtils.isEmpty(data.data)) VIEW_TYPE_ITEM_EMPTY else VIEW_TYPE_ITEM
    }

    override fun bindGroupRecordEmpty(vh: MassMessageRecordGroupViewHolders.GroupRecordEmptyViewHolder, position: Int) {
        vh.empty.setText(R.string.mass_message_empty)
    }

    /**
     * Holds the record list read by every count, type and bind call; reading it before it is
     * assigned throws.
     */
    override lateinit var data: MassMessageRecordTypeGroup

    override fun bindGroupRecordItem(vh: MassMessageRecordGroupViewHolders.GroupRecordItemViewHolder, position: Int) {
        val d = data.data[position]
        vh.massTitle.text = d.title

        // The stored time is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
        vh.time.text = DateUtils.format("yyyy-MM-dd HH:mm", d.time * 1000)

        vh.respContainer.initRespDisplayContainer(d.resp, false, null)

        // A fresh layout manager and adapter are made on every bind, so a recycled row never keeps
        // another record's groups.
        vh.groupContainer.layoutManager = FullyLinearLayoutManager(context)
        val respAdapter = MassMessageRecordGroupAdapter(context)
        vh.groupContainer.adapter = respAdapter
        respAdapter.data = d.groups
        respAdapter.notifyDataSetChanged()

        // The failure tip appears only when a reason is present; the else branch hides it again
        // for recycled rows.
        if (!TextUtils.isEmpty(d.reason)) {
            vh.failedTips.visibility = View.VISIBLE
            vh.failedTips.setTextHTML(ResUtils.getFormattedString(R.string.mass_message_group_send_failed_tips, d.reason), Html.ImageGetter { null }, null)
        } else {
            vh.failedTips.visibility = View.GONE
        }
        // Tagging the button with the record lets onClick recover the clicked row's data without a
        // position lookup.
        vh.delete.tag = d
        vh.delete.setOnClickListener(this)

        var sendOpt = false
        // Status 2 and any unlisted status clear the status text and hide button1, so a recycled
        // holder does not keep the previous row's label and button state.
        when (d.status) {
            0 -> {
                vh.status.setText(R.string.mass_message_status_0)
                vh.button1.visibility = View.VISIBLE
                vh.button1.setText(R.string.edit)
            }
            1 -> {
                vh.status.setText(R.string.mass_message_status_1)
                vh.button1.visibility = View.VISIBLE
                vh.button1.setText(R.string.refresh)
            }
            3 -> {
                vh.status.setText(R.string.mass_message_status_3)
                vh.button1.visibility = View.GONE
            }
            4 -> {
                vh.status.setText(R.string.mass_message_status_4)
                sendOpt = true
            }
            5 -> {
                vh.status.setText(R.string.mass_message_status_5)
                sendOpt = true
            }
            else -> {
                vh.status.text = ""
                vh.button1.visibility = View.GONE
            }
        }

        // Statuses 4 and 5 share the resend label, set after the when so both cases go through one
        // path.
        if (sendOpt) {
            vh.button1.visibility = View.VISIBLE
            vh.button1.setText(R.string.mass_message_resend)
        }
        // The tag and listener are set even when button1 is hidden for status 3, and for that
        // status onClick calls nothing.
        vh.button1.tag = d
        vh.button1.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Both tagged buttons carry a MassMessageRecordDataTypeGroup, so the cast depends on
        // bindGroupRecordItem having set the tag first.
        val massMessageListData = v.tag as MassMessageRecordDataTypeGroup
        when (v.id) {
            R.id.button1 -> {
                val status = massMessageListData.status
                // This mirrors the label chosen in bindGroupRecordItem; any status other than 0,
                // 1, 4 and 5 triggers no callback.
                when (status) {
                    0 -> mMassMessageRecordListener.edit(massMessageListData)
                    1 -> mMassMessageRecordListener.refresh(massMessageListData)
                    4, 5 -> mMassMessageRecordListener.resend(massMessageListData)
                }
            }
            R.id.delete -> mMassMessageRecordListener.delete(massMessageListData)
        }

    }

    /**
     * Callbacks for the four row actions, each receiving the record taken from the clicked view's
     * tag.
     */
    interface MassMessageRecordListener {
        fun edit(massMessageListData: MassMessageRecordDataTypeGroup)

        fun refresh(massMessageListData: MassMessageRecordDataTypeGroup)

        fun resend(massMessageListData: MassMessageRecordDataTypeGroup)

        fun delete(massMessageListData: MassMessageRecordDataTypeGroup)
    }

    companion object {
        @ViewType(layout = R.layout.empty_item_view,
                views = [ViewField(type = TextView::class, id = 2131230946, name = "empty")])
        /**
         * The value must match what getItemViewType returns for the placeholder; the ViewField
         * names become the holder properties the bind methods read.
         */
        const val VIEW_TYPE_ITEM_EMPTY = 0

        @ViewType(layout = R.layout.mass_message_record_item_view,
                views = [
                    ViewField(type = TextView::class, id = R.id.time, name = "time"),
                    ViewField(type = TextView::class, id = R.id.status, name = "status"),
                    ViewField(type = ReplyRespContainerView::class, id = R.id.resp_container, name = "respContainer"),
                    ViewField(type = RecyclerView::class, id = 2131230994, name = "groupContainer"),
                    ViewField(type = Button::class, id = R.id.button1, name = "button1"),
                    ViewField(type = Button::class, id = R.id.delete, name = "delete"),
                    ViewField(type = TextView::class, id = R.id.failed_tips, name = "failedTips"),
                    ViewField(type = TextView::class, id = R.id.mass_title, name = "massTitle")
                ])
        /**
         * Returned for every real record row; its ViewField names, such as groupContainer and
         * failedTips, are the holder properties bindGroupRecordItem uses.
         */
        const val VIEW_TYPE_ITEM = 1
    }
}
