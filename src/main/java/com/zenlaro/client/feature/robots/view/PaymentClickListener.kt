/*
 * Opens PaymentActivity for the fragment's current robot, passing 21 as "permId" and a one-element
 * "rids" list.
 */
package com.zenlaro.client.feature.robots.view

import android.content.Intent
import android.view.View
import com.zenlaro.client.feature.account.view.PaymentActivity

internal class PaymentClickListener(private val fragment: RobotsPrivateFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(fragment.activity, PaymentActivity::class.java)
        intent.putExtra("permId", 21)
        val list = ArrayList<String>()
        // Throws if the fragment has no robotRid at click time.
        list.add(fragment.robotRid!!)
        intent.putStringArrayListExtra("rids", list)
        fragment.startActivity(intent)
    }
}
