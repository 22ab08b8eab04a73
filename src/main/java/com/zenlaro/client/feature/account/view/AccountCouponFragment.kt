/*
 * Shows the signed-in user's coupons from UserDataManager, either as a vertical list with a pay
 * button or as an empty message. onViewCreated calls initView only once the view exists, because
 * every lookup goes through requireView(), which throws before that point.
 */
package com.zenlaro.client.feature.account.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenlaro.client.R
import com.zenlaro.client.basekt.fragment.BaseFragment
import com.zenlaro.client.feature.account.adapter.CouponAdapter
import com.zenlaro.client.feature.main.UserDataManager

class AccountCouponFragment : BaseFragment(), AccountActivity.InitFragment {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_coupon_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initView() {
        // The two views are switched as a pair, so exactly one of the empty text and the coupon
        // layout is visible. An empty list never builds an adapter or wires the pay button.
        if (UserDataManager.getCouponInfos().isEmpty()) {
            requireView().findViewById<TextView>(R.id.empty)!!.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.coupons)!!.visibility = View.GONE

        } else {
            requireView().findViewById<TextView>(R.id.empty)!!.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.coupons)!!.visibility = View.VISIBLE

            // A new adapter is made on each non-empty call to initView, so a repeated call
            // replaces the old list instead of adding to it.
            val adapter = CouponAdapter()

            requireView().findViewById<RecyclerView>(R.id.content)!!.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this@AccountCouponFragment.context)
            }

            adapter.setCoupons(UserDataManager.getCouponInfos())

            requireView().findViewById<Button>(R.id.pay)!!.setOnClickListener(CouponPayClickListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
