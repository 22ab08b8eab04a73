/*
 * Shows the coupons passed in the intent and lets the user pick one, highlighting the coupon given
 * as "selectedCid". The activity registers itself as the adapter's change listener. On a change it
 * posts a CouponSelectedEvent carrying the payment view type, coupon id and discount, and then
 * closes.
 */
package com.zenlaro.client.feature.account.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.zenlaro.client.R
import com.zenlaro.client.base.activity.BaseActivity
import com.zenlaro.client.feature.account.CouponSelectedEvent
import com.zenlaro.client.feature.account.adapter.SelectCouponAdapter
import com.zenlaro.client.model.bean.userdata.CouponInfo
import android.support.v7.widget.RecyclerView
import android.view.View
import org.greenrobot.eventbus.EventBus

class CouponSelectActivity : BaseActivity(), SelectCouponAdapter.OnSelectedCouponChanged {

    private var coupons = mutableListOf<CouponInfo>()
    private lateinit var type: String

    /**
     * These getters call findViewById on every access rather than caching the view.
     */
    private val content get() = findViewById<RecyclerView>(R.id.content)!!
    private val back get() = findViewById<View>(R.id.back)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_select_activity)
        // The "coupons", "paymentViewType" and "selectedCid" extras are all required, and a
        // missing one throws at its !!.
        coupons = intent.getParcelableArrayListExtra<CouponInfo>("coupons")!!
        type = intent.getStringExtra("paymentViewType")!!
        val selectedCid = intent.getStringExtra("selectedCid")
        val adapter = SelectCouponAdapter(coupons, selectedCid!!, this)
        content.layoutManager = LinearLayoutManager(this)
        content.adapter = adapter
        adapter.notifyDataSetChanged()
        back.setOnClickListener(CouponSelectBackClickListener(this))
    }

    override fun selectedCouponChanged(cid: String, order_discount: Float) {
        EventBus.getDefault().post(CouponSelectedEvent(type, cid, order_discount))
        // The screen closes right after the event is posted, so one selection ends it.
        finish()
    }
}
