/*
 * Adapter for a RecyclerView of private mass-message records. It shows one empty-state row when
 * the record list is empty, and otherwise one row per record with its title, time, reply content,
 * a nested list of friends, an optional failure reason and a status-dependent action button. The
 * @ViewType annotations declare the two row layouts and the holder fields that the bind methods
 * read. Both buttons carry their record in the view tag, and onClick hands that record to the
 * listener according to the record's status or to the delete action.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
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
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypePrivate

class MassMessageRecordAdapterTypePrivate(context: Context,
                                          private val mMassMessageRecordListener: MassMessageRecordListener) :
        AnnotatedAdapter<MassMessageRecordTypePrivate>(context), View.OnClickListener, MassMessageRecordPrivateBinder {

    /**
     * The two view-type constants returned by getItemViewType; each one is paired with the layout
     * and fields declared on it.
     */
    companion object {
        @ViewType(layout = R.layout.empty_item_view,
                views = [ViewField(type = TextView::class, id = 2131230946, name = "empty")])
        const val VIEW_TYPE_ITEM_EMPTY = 0

        @ViewType(layout = R.layout.mass_message_record_item_view,
                views = [ViewField(type = TextView::class, id = R.id.time, name = "time"),
                    ViewField(type = TextView::class, id = R.id.status, name = "status"),
                    ViewField(type = ReplyRespContainerView::class, id = R.id.resp_container, name = "respContainer"),
                    ViewField(type = RecyclerView::class, id = 2131230994, name = "groupContainer"),
                    ViewField(type = Button::class, id = R.id.button1, name = "button1"),
                    ViewField(type = Button::class, id = 2131230910, name = "delete"),
                    ViewField(type = TextView::class, id = R.id.failed_tips, name = "failedTips"),
                    ViewField(type = TextView::class, id = R.id.mass_title, name = "massTitle")])
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Callbacks for the row buttons. The adapter only picks which one to call and passes the
     * clicked record.
     */
    interface MassMessageRecordListener {
        fun edit(massMessageListData: MassMessageRecordDataTypePrivate)

        fun refresh(massMessageListData: MassMessageRecordDataTypePrivate)

        fun resend(massMessageListData: MassMessageRecordDataTypePrivate)

        fun delete(massMessageListData: MassMessageRecordDataTypePrivate)
    }

    /**
     * This must be assigned before the RecyclerView queries the adapter. Reading an unassigned
     * lateinit property throws, so the safe calls in getItemCount do not protect against that
     * case.
     */
    override lateinit var data: MassMessageRecordTypePrivate

    /**
     * An empty list still reports one item so that the empty-state row appears. For example, 0
     * records gives 1 and 3 records gives 3.
     */
    override fun getItemCount(): Int {
        return if (ResUtils.isEmpty(data?.data)) {
            1
        } else {
            ResUtils.sizeOf(data?.data)
        }
    }

    /**
     * Only position 0 can be the empty type, and only while the list is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && ResUtils.isEmpty(data.data)) {
            VIEW_TYPE_ITEM_EMPTY
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun bindPrivateRecordEmpty(vh: MassMessageRecordPrivateViewHolders.PrivateRecordEmptyViewHolder, position: Int) {
        vh.empty.setText(R.string.mass_message_empty)
    }

    override fun bindPrivateRecordItem(vh: MassMessageRecordPrivateViewHolders.PrivateRecordItemViewHolder, position: Int) {
        // The position indexes the record list directly. This is valid because the empty row
        // exists only when the list has no records.
        val opt = data.data[position]

        vh.massTitle.text = opt.title
        // The stored time is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
        vh.time.text = DateUtils.format("yyyy-MM-dd HH:mm", opt.time * 1000)
        vh.respContainer.initRespDisplayContainer(opt.resp, false, null)

        // A new layout manager and nested adapter are created on every bind. A recycled row
        // therefore gets a fresh friend list instead of keeping the previous record's list.
        vh.groupContainer.layoutManager = FullyLinearLayoutManager(context)

        val adapter = MassMessageRecordFriendsAdapter(context)
        vh.groupContainer.adapter = adapter
        adapter.data = opt.friends
        adapter.notifyDataSetChanged()
        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // an earlier record left.
        if (!TextUtils.isEmpty(opt.reason)) {
            vh.failedTips.visibility = View.VISIBLE
            vh.failedTips.setTextHTML(
                    ResUtils.getFormattedString(R.string.mass_message_group_send_failed_tips, opt.reason),
                    WarningIconImageGetter.instance, null)
        } else {
            vh.failedTips.visibility = View.GONE
        }

        // The record stored in the tag is what onClick casts back, so each clickable view needs
        // its tag set here.
        vh.delete.tag = opt
        vh.delete.setOnClickListener(this)

        updateStatus(opt.status, vh.status, vh.button1)

        vh.button1.tag = opt
        vh.button1.setOnClickListener(this)
    }

    /**
     * Sets the label and action button for a status. Statuses 0 and 1 show edit and refresh, 4 and
     * 5 show resend, and 3 hides the button. Any other value, including 2, clears the label and
     * hides the button.
     */
    private fun updateStatus(status: Int, statusView: TextView, button: Button) {
        when (status) {
            0 -> {
                statusView.setText(R.string.mass_message_status_0)
                button.visibility = View.VISIBLE
                button.setText(R.string.edit)
            }
            1 -> {
                statusView.setText(R.string.mass_message_status_1)
                button.visibility = View.VISIBLE
                button.setText(R.string.refresh)
            }
            3 -> {
                statusView.setText(R.string.mass_message_status_3)
                button.visibility = View.GONE
            }
            4 -> {
                statusView.setText(R.string.mass_message_status_4)
                button.visibility = View.VISIBLE
                button.setText(R.string.mass_message_resend_private)
            }
            5 -> {
                statusView.setText(R.string.mass_message_status_5)
                button.visibility = Button.VISIBLE
                button.setText(R.string.mass_message_resend_private)
            }
            else -> {
                statusView.text = ""
                button.visibility = View.GONE
            }
        }
    }

    /**
     * The routing happens in two steps: first by the clicked view's id, then by status for the
     * action button.
     */
    override fun onClick(v: View) {
        val item = v.tag as MassMessageRecordDataTypePrivate
        when (v.id) {
            R.id.button1 -> {
                // The status is read from the item at click time, and these branches follow the
                // same status values as the button labels set in updateStatus.
                when (item.status) {
                    0 ->
                        mMassMessageRecordListener.edit(item)
                    1 ->
                        mMassMessageRecordListener.refresh(item)
                    4,
                    5 ->
                        mMassMessageRecordListener.resend(item)
                    else -> {}
                }
            }
            // id of the delete button
            2131230910 -> {
                mMassMessageRecordListener.delete(item)
            }
        }
    }
}
