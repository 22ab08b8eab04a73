/*
 * Handles the pay button in the payment guide dialog by recording an analytics event, opening the
 * payment page, and then closing the dialog.
 */
package com.zenlaro.client.feature.main.content.statistics

import android.view.View
import com.zenlaro.client.common.analytics.UmengHelper
import com.zenlaro.client.common.dialog.PaymentGuideDialog
import com.zenlaro.client.feature.main.UserDataManager

class PayNoticeClickListener(private val presenter: PayNoticePresenter,
                             private val dialog: PaymentGuideDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        UmengHelper.trackEvent("pay_notice_dialog_click_pay_btn")
        // The context, payment type and group are all read from the presenter at the moment of the
        // click.
        UserDataManager.openPaymentPage(presenter.context, presenter.getPaymentType(), presenter.getGroup())
        dialog.dismiss()
    }
}
