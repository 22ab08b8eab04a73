/*
 * Shows coupons in a RecyclerView for picking one, with an extra first row that stands for using
 * no coupon. Row 0 always uses the empty layout and is checked when selectedId is empty. Each
 * later row binds data[position - 1] and is checked when its id equals selectedId. Coupons whose
 * order_discount is zero are drawn grey and take no clicks; the rest get a click listener built
 * from their holder and coupon.
 */
package com.zenlaro.client.feature.account.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.model.bean.userdata.CouponInfo
import java.text.DecimalFormat

/**
 * An empty selectedId means the no-coupon row is the selected one.
 */
class SelectCouponAdapter(var data: List<CouponInfo>, var selectedId: String, var listener: OnSelectedCouponChanged):
        RecyclerView.Adapter<SelectCouponAdapter.SelectCouponViewHolder>() {
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_ITEM = 1
    }
    
    /**
     * Callback for a selection change, carrying a coupon id and the order discount that goes with
     * it.
     */
    interface OnSelectedCouponChanged {
        fun selectedCouponChanged(cid: String, orderDiscount: Float)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCouponViewHolder {
        return if (viewType == VIEW_TYPE_EMPTY) {
            SelectCouponViewHolderNone(
                    LayoutInflater.from(parent.context).inflate(R.layout.coupon_select_empty_view, parent, false))
        } else {
            SelectCouponViewHolderItem(
                    LayoutInflater.from(parent.context).inflate(R.layout.coupon_select_item_view, parent, false))
        }
    }
    
    /**
     * Works because VIEW_TYPE_EMPTY is 0: position 0 gives the empty row type, and any other
     * position, say 3, gives VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int) =
            if (position == VIEW_TYPE_EMPTY) VIEW_TYPE_EMPTY else VIEW_TYPE_ITEM
    
    // first position is the "no coupon" entry
    override fun getItemCount() = data.size + 1
    
    override fun onBindViewHolder(holder: SelectCouponViewHolder, position: Int) {
        // Position 3 binds data[2], while position 0 gets a blank CouponInfo that the no-coupon
        // holder never reads. With an empty list, position 0 is the only row.
        holder.bind(if (position > 0) data[position - 1] else CouponInfo())
    }
    
    /**
     * Replaces the list and redraws all rows but keeps selectedId, so if that id is non-empty and
     * missing from the new list, no row shows as checked.
     */
    fun swapData(data: List<CouponInfo>) {
        this.data = data
        notifyDataSetChanged()
    }
    
    /**
     * Common base so that onBindViewHolder can call bind on either kind of row.
     */
    abstract class SelectCouponViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CouponInfo)
    }
    
    inner class SelectCouponViewHolderNone(itemView: View): SelectCouponViewHolder(itemView) {
        /**
         * Lets code that holds only this holder, such as the click listener set in bind, reach the
         * enclosing adapter.
         */
        val adapter get() = this@SelectCouponAdapter

        override fun bind(item: CouponInfo) {
            itemView.run {
                // Checked only while selectedId is empty, meaning no coupon is chosen.
                findViewById<ImageView>(R.id.selector_empty)!!.setImageResource(
                        if (selectedId.isEmpty()) R.drawable.checkbox_round_checked else R.drawable.checkbox_round_unchecked)
                setOnClickListener(SelectCouponNoneClickListener(this@SelectCouponViewHolderNone))
            }
        }
    }
    
    inner class SelectCouponViewHolderItem(itemView: View): SelectCouponViewHolder(itemView) {
        val adapter get() = this@SelectCouponAdapter

        override fun bind(item: CouponInfo) {
            itemView.run {
                // item.end is multiplied by 1000 before it is formatted as yyyy-MM-dd, so end is
                // treated as a count of seconds.
                findViewById<TextView>(R.id.coupon_valid_time)!!.text = ResUtils.getFormattedString(R.string.coupon_type_validate_until,
                        DateUtils.format("yyyy-MM-dd", item.end * 1000L))
                // Types 1 and 3 show the discount truncated to a whole number with the prefix
                // visible, so 12.9 shows as 12. Type 2 shows the discount times ten with the
                // suffix visible instead.
                when (item.type) {
                    1 -> {
                        findViewById<TextView>(R.id.coupon_type)!!.setText(R.string.coupon_type_discount)
                        findViewById<TextView>(R.id.coupon_discount_prefix)!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.coupon_discount_suffix)!!.visibility = View.GONE
                        findViewById<TextView>(R.id.coupon_discount)!!.text = item.discount.toInt().toString()
                    }
                    2 -> {
                        findViewById<TextView>(R.id.coupon_type)!!.setText(R.string.coupon_type_percent)
                        findViewById<TextView>(R.id.coupon_discount_prefix)!!.visibility = View.GONE
                        findViewById<TextView>(R.id.coupon_discount_suffix)!!.visibility = View.VISIBLE
                        // A discount of 0.75 shows as 7.5, and 0.8 shows as 8 because the pattern
                        // drops a zero fraction.
                        findViewById<TextView>(R.id.coupon_discount)!!.text = DecimalFormat("#.#").format(item.discount * 10)
                    }
                    3 -> {
                        findViewById<TextView>(R.id.coupon_type)!!.setText(R.string.coupon_type_immediate)
                        findViewById<TextView>(R.id.coupon_discount_prefix)!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.coupon_discount_suffix)!!.visibility = View.GONE
                        findViewById<TextView>(R.id.coupon_discount)!!.text = item.discount.toInt().toString()
                    }
                }
                findViewById<TextView>(R.id.coupon_desc)!!.text = item.desc
                
                findViewById<ImageView>(R.id.selector)!!.setImageResource(
                        if (item.id == selectedId) R.drawable.checkbox_round_checked else R.drawable.checkbox_round_unchecked)
                
                // a coupon without order discount is shown greyed out and cannot be selected
                if (item.order_discount == 0f) {
                    findViewById<View>(R.id.coupon_view)!!.run {
                        arrayOf<TextView?>(findViewById(R.id.coupon_type), findViewById(R.id.coupon_valid_time),
                                findViewById(R.id.coupon_discount_prefix), findViewById(R.id.coupon_discount), findViewById(R.id.coupon_discount_suffix))
                                .forEach {
                                    it!!.setTextColor(ResUtils.getColor(R.color.common_color_9a))
                                }
                        findViewById<View>(R.id.sub_line)!!.setBackgroundColor(ResUtils.getColor(R.color.common_color_9a))
                    }
                    findViewById<ImageView>(R.id.selector)!!.alpha = 0.54f
                
                    // Clears any listener left from an earlier bind of this recycled holder, so
                    // tapping the row does nothing.
                    setOnClickListener(null)
                } else {
                    // Every colour, alpha value and listener is set again here because a recycled
                    // holder may still carry the grey state from a previous coupon.
                    findViewById<View>(R.id.coupon_view)!!.run {
                        arrayOf<TextView?>(findViewById(R.id.coupon_type), findViewById(R.id.coupon_valid_time),
                                findViewById(R.id.coupon_discount_prefix), findViewById(R.id.coupon_discount), findViewById(R.id.coupon_discount_suffix))
                                .forEach {
                                    it!!.setTextColor(ResUtils.getColor(R.color.common_blue_color))
                                }
                        findViewById<View>(R.id.sub_line)!!.setBackgroundColor(ResUtils.getColor(R.color.common_blue_color))
                    }
                    findViewById<ImageView>(R.id.selector)!!.alpha = 1.0f
                    setOnClickListener(SelectCouponItemClickListener(this@SelectCouponViewHolderItem, item))
                }
            }
        }
    }
}
