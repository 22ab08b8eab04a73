/*
 * Binds the user's coupons into rows of coupon_item_view, showing each coupon's description,
 * discount and end date. setCoupons replaces the list and redraws every row.
 */
package com.zenlaro.client.feature.account.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.model.bean.userdata.CouponInfo

/**
 * The user's coupons on the account coupon page: description, amount and end date.
 */
class CouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    private var coupons: List<CouponInfo> = ArrayList()

    fun setCoupons(coupons: List<CouponInfo>) {
        this.coupons = coupons
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CouponViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.coupon_item_view, parent, false))

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val item = coupons[position]
        // The !! makes a row whose layout lacks one of these ids fail at bind time.
        holder.itemView.findViewById<TextView>(R.id.coupon_desc)!!.text = item.desc
        holder.itemView.findViewById<TextView>(R.id.coupon_discount)!!.text = item.discount.toString()
        // end is in seconds. Multiplying by 1000L gives milliseconds as a Long before the value is
        // formatted as year-month-day.
        holder.itemView.findViewById<TextView>(R.id.coupon_valid_time)!!.text = ResUtils.getFormattedString(
                R.string.coupon_type_validate_until, DateUtils.format("yyyy-MM-dd", item.end * 1000L))
    }

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
