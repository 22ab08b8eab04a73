/*
 * Shows one plan tab inside PaymentActivity's sliding tab view. It reads the permission id, group
 * lists and view type from the arguments built in createPaymentTabs. It starts its PaymentPermView
 * when the view is created and stops it when the view is destroyed.
 */
package com.zenlaro.client.feature.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlaro.client.R
import com.zenlaro.client.base2.BaseFragment
import com.zenlaro.client.model.bean.userdata.Group

class PaymentFragment : BaseFragment() {

    /**
     * This needs the fragment view to exist, so it only works between onViewCreated and view
     * teardown.
     */
    private val payment_perm_view get() = view!!.findViewById<PaymentPermView>(R.id.payment_perm_view)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.payment_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four argument keys are required: each !! throws if createPaymentTabs did not supply
        // that key.
        val permId = arguments!!.getInt("permId", 2)
        val groups = arguments!!.getParcelableArrayList<Group>("groups")!!
        val selectedGroups = arguments!!.getParcelableArrayList<Group>("selectedGroups")!!
        val type = arguments!!.getString("paymentViewType")!!

        // Tab orders are never renewals, so renew is false and the rid list is empty.
        payment_perm_view.initView(permId, false, ArrayList(), groups, selectedGroups)
        payment_perm_view.type = type
        payment_perm_view.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        payment_perm_view.stop()
    }

}
