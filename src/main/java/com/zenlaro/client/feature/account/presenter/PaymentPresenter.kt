/*
 * Connects the payment screen to price loading, order submission and platform payment, all driven
 * by EventBus events. The presenter subscribes in attachView and unsubscribes in detachView. Each
 * handler runs only while a view is attached, and each network callback checks again, because the
 * reply can arrive after the view has gone. Price results go to the view carried by the event,
 * while order and pay results go to the attached PaymentMvpView.
 */
package com.zenlaro.client.feature.account.presenter

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.R
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.feature.account.PaymentPayEvent
import com.zenlaro.client.feature.account.PaymentPriceEvent
import com.zenlaro.client.feature.account.PaymentSubmitEvent
import com.zenlaro.client.feature.account.loadPriceData
import com.zenlaro.client.feature.account.startPlatformPay
import com.zenlaro.client.feature.account.submitOrder
import com.zenlaro.client.feature.account.view.PaymentMvpView
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.webview.WebUrls
import com.zenlaro.client.model.bean.account.result.Order
import com.zenlaro.client.model.bean.account.result.Price
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PaymentPresenter : MvpBasePresenter<PaymentMvpView>() {
    /**
     * Forwards every argument unchanged, in the same order, to startPlatformPay.
     */
    fun platformPay(
        activity: Activity,
        payPlatform: Int,
        orderId: String,
        renew: Boolean,
        permId: Int,
        duration: Int,
        gids: List<String>
    ) = startPlatformPay(activity, payPlatform, orderId, renew, permId, duration, gids)

    fun startCustomerService(context: Context) = Navigator.openUrl(context, WebUrls.getCustomerServiceUrl())

    override fun attachView(view: PaymentMvpView) {
        super.attachView(view)
        // Registration comes after super.attachView so handlers find the view attached. It must
        // stay paired with the unregister in detachView, since EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: PaymentPriceEvent) = ifViewAttached {
        // Placeholder until the price has been loaded
        event.view.findViewById<TextView>(R.id.price)!!.text = "..."
        // Uses event.view rather than the MVP view, so each price event fills in only the view it
        // came with.
        loadPriceData(event.goodsDetails, object : OnDataLoadListener {
            override fun onDataLoaded(data: Any) = ifViewAttached {
                (data as Price).let { event.view.updatePriceDataSuccess(it.data) }
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) = ifViewAttached {
                event.view.updatePriceDataFailed()
            }
        })
    }

    @Subscribe
    fun onEvent(event: PaymentSubmitEvent) = ifViewAttached {
        // The event's goods and groups are passed back on success so the confirm view can show
        // what the order buys.
        submitOrder(event.goodsDetails, event.totalFee, event.couponId, object : OnDataLoadListener {
            override fun onDataLoaded(data: Any) = ifViewAttached {
                it.submitOrderSuccess(event.goodsDetails, event.groupIds, event.groupNames, (data as Order).data)
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) = ifViewAttached {
                // Failure only shows a toast with the server message; the attached view gets no
                // callback.
                UiUtils.showErrorToast(R.string.payment_submit_order_failed_tips, errorMessage)
            }
        })
    }

    @Subscribe
    fun onEvent(event: PaymentPayEvent) = ifViewAttached {
        // Routes the payment details to the attached view instead of calling startPlatformPay
        // here, since platformPay above needs an Activity and the presenter holds none.
        it.platformPay(event.payPlatform, event.orderId, event.permId, event.duration, event.gids)
    }
}
