/*
 * Reacts to a tap on the "none" row by clearing the adapter's selection, redrawing the list and
 * reporting an empty id with a 0 discount.
 */
package com.zenlaro.client.feature.account.adapter

import android.view.View

class SelectCouponNoneClickListener(
        private val holder: SelectCouponAdapter.SelectCouponViewHolderNone
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When nothing is selected, a repeated tap does nothing, so the list is not redrawn and
        // the listener is not called again.
        if (holder.adapter.selectedId.isNotEmpty()) {
            holder.adapter.selectedId = ""
            holder.adapter.notifyDataSetChanged()
            holder.adapter.listener.selectedCouponChanged("", 0f)
        }
    }
}
