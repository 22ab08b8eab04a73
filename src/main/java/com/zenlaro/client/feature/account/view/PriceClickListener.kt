package com.zenlaro.client.feature.account.view

import android.view.View

/**
 * Tapping the price after a failed load asks for it again.
 */
internal class PriceClickListener(private val permView: PaymentPermView) : View.OnClickListener {

    /**
     * Recomputes on every tap. Nothing here checks that the previous load failed.
     */
    override fun onClick(v: View?) {
        permView.calculatePrice()
    }
}
