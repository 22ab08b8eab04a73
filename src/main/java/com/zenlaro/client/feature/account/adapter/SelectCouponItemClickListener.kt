/*
 * Reacts to a tap on a coupon row by storing that coupon's id as the adapter's selection,
 * redrawing the list and reporting the id and order_discount to the adapter's listener.
 */
package com.zenlaro.client.feature.account.adapter

import android.view.View
import com.zenlaro.client.model.bean.userdata.CouponInfo

class SelectCouponItemClickListener(
        private val holder: SelectCouponAdapter.SelectCouponViewHolderItem,
        private val coupon: CouponInfo
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.selectedId = coupon.id
        // The whole list is redrawn so that the previously selected row loses its selected state
        // as well.
        holder.adapter.notifyDataSetChanged()
        holder.adapter.listener.selectedCouponChanged(coupon.id, coupon.order_discount)
    }
}
