/*
 * Shows a list of mass messages with a fixed "add" row at position 0 and one row per entry beneath
 * it. Each entry row shows the title, the send time, and either a fixed date or the repeat
 * weekdays. The switch, edit and delete views carry their entry as the view tag, and one click
 * handler reads that tag and passes the action to the listener. Delete asks for confirmation
 * first, and data must be assigned before the list counts or binds rows.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.model.bean.massmessage.MassMessageList
import com.zenlaro.client.model.bean.massmessage.MassMessageListData

class MassMessageListAdapter(context: Context, private val mMassMessageListListener: MassMessageListListener) :
        AnnotatedAdapter<MassMessageList>(context), View.OnClickListener, MassMessageListBinder {
    companion object {
        /**
         * Each view type pairs a layout with the views its holder exposes under the given names,
         * which the bind methods below use.
         */
        @ViewType(layout = R.layout.mass_message_add_button, views = [
            ViewField(type = Button::class, id = R.id.add, name = "add")
        ])
        const val VIEW_TYPE_ADD = 0

        @ViewType(layout = R.layout.three_row_action_container_view, views = [
            ViewField(type = TextView::class, id = R.id.title, name = "title"),
            ViewField(type = TextView::class, id = R.id.label1, name = "label1"),
            ViewField(type = TextView::class, id = R.id.label2, name = "label2"),
            ViewField(type = ImageView::class, id = R.id.switch_view, name = "switchView"),
            ViewField(type = ImageView::class, id = R.id.edit, name = "edit"),
            ViewField(type = ImageView::class, id = R.id.delete, name = "delete")
        ])
        const val VIEW_TYPE_ITEM = 1
    }

    interface MassMessageListListener {
        fun addNewMassMessage()

        fun onSwitchOnOff(massMessageListData: MassMessageListData)

        fun onEdit(massMessageListData: MassMessageListData)

        fun onDelete(massMessageListData: MassMessageListData)
    }

    /**
     * As a lateinit property, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var data: MassMessageList

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the add button, so every entry row sits one position after its index
        // in the data.
        return if (0 == position) VIEW_TYPE_ADD else VIEW_TYPE_ITEM
    }

    // One extra row for the "add" button at the top
    override fun getItemCount(): Int {
        return 1 + if (ResUtils.isEmpty(data.data)) 0 else ResUtils.sizeOf(data.data)
    }

    override fun bindListAddButton(vh: MassMessageListViewHolders.AddButtonViewHolder, position: Int) {
        vh.add.setOnClickListener(this)
    }

    override fun bindListActionContainer(vh: MassMessageListViewHolders.ActionContainerViewHolder, position: Int) {
        // Shifts back by one for the add row; for example, position 3 shows data.data[2].
        val data = data.data[position - 1]
        vh.title.text = data.title

        // The trigger timestamp is treated as seconds and multiplied by 1000 for milliseconds, and
        // the Long literal keeps the product a Long.
        val time = "发送时间: " + DateUtils.format("HH:mm", data.trigger.timestamp * 1000L)
        vh.label1.text = time

        // An empty trigger date marks a repeating message, so the label lists weekdays; otherwise
        // it shows the date from the same timestamp.
        if (TextUtils.isEmpty(data.trigger.date)) {
            val repeat = "重复时间: " + makeRepeatTime(data)
            vh.label2.text = repeat
        } else {
            val date = "发送日期: " + DateUtils.format("yyyy-MM-dd", data.trigger.timestamp * 1000L)
            vh.label2.text = date
        }

        // switch
        vh.switchView.setImageResource(if (data.status == 1) R.drawable.switch_round_on else R.drawable.switch_round_off)
        // The tag is set again on every bind, so a recycled view always points at the entry it
        // currently shows.
        vh.switchView.tag = data
        vh.switchView.setOnClickListener(this)

        // edit
        vh.edit.tag = data
        vh.edit.setOnClickListener(this)

        // delete
        vh.delete.tag = data
        vh.delete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val tag = v.tag
        // Only the switch, edit and delete views get a tag here, so item is null only for the add
        // button.
        val item = if (tag != null) tag as MassMessageListData else null
        when (v.id) {
            R.id.add ->
                mMassMessageListListener.addNewMassMessage()
            R.id.edit ->
                mMassMessageListListener.onEdit(item!!)
            // onDelete runs only from the positive button, and cancel has a null listener, so that
            // button just closes the dialog.
            R.id.delete ->
                AlertDialog.Builder(context).setTitle(R.string.dialog_title).setMessage(R.string.mass_message_delete_confirm).setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _, _ -> mMassMessageListListener.onDelete(item!!) }).setNegativeButton(R.string.cancel, null).show()
            R.id.switch_view ->
                mMassMessageListListener.onSwitchOnOff(item!!)
        }
    }

    private fun makeRepeatTime(massMessageListData: MassMessageListData): String {
        // Splits the comma-separated weekday codes and drops trailing empty pieces; codes 1 to 7
        // map to Monday through Sunday and any other code is skipped, so "1,3,5," gives three
        // labels.
        val wkdays = massMessageListData.trigger.wkday.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        val result: MutableList<String> = ArrayList()
        for (day in wkdays) {
            when (day) {
                "1" -> result.add("周一")
                "2" -> result.add("周二")
                "3" -> result.add("周三")
                "4" -> result.add("周四")
                "5" -> result.add("周五")
                "6" -> result.add("周六")
                "7" -> result.add("周日")
            }
        }
        // The labels are joined in the order the codes appeared.
        return ResUtils.join(result, "、")
    }
}
